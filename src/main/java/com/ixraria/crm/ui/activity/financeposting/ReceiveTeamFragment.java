/*
 * Lists team receipts in a two-column grid, filtered by date, posting state and school, with
 * pull-to-refresh and paging. onResume, the search icon and onRetry all call autoRefresh, which
 * leads to onRefresh resetting pageNum to 1 and calling getData. getData reads the filters back
 * from the text views and posts them, then replaces or appends the shared data list and notifies
 * the adapter. Filter choices arrive through backChooseList, which writes the chosen name into
 * tvState or tvSchool, so that displayed text is the only stored form of a choice.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinanceMergesReceiveAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.listener.OnTimeSelectListener;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import androidx.core.content.ContextCompat;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;

public class ReceiveTeamFragment extends BaseFragment implements OnRetryListener, OnRefreshLoadMoreListener, IChooseBottomBackListener {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    /**
     * 1-based page index. onRefresh sets it to 1 and onLoadMore increments it before requesting.
     * For example, one refresh followed by two load-mores requests currentPage 3.
     */
    public int pageNum = 1;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    public List<FinacePostBean.DatasBean> data = new ArrayList<>();
    public FinanceMergesReceiveAdapter mAdapter;
    public TimePickerView orderDateView;
    /**
     * Posting-state choices whose ids 0 and 1 are sent as passState.
     */
    public ArrayList<BottomDialogDataBean> types = new ArrayList<>();
    /**
     * School choices built in initView from the activity's arguments.
     */
    public ArrayList <BottomDialogDataBean> schoolBeans= new ArrayList<>();


    /**
     * Starts on the content layout, because onResume's autoRefresh shows the refresh indicator
     * instead. The retry listener sends error-layout retries to onRetry.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_receive_team)
                .setEmptyLayout(R.layout.empty_data_layout)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayoutId(R.layout.loading_layout)
                .setRetryListener(this)
                .setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initView() {
        super.initView();
        types.add(new BottomDialogDataBean(0, "未过账"));
        types.add(new BottomDialogDataBean(1, "已过账"));
        // The "schoolBeans" argument must be present. If it is missing, Bundle returns null and
        // the loop below throws NullPointerException.
        List<SchoolBean> list = getArguments().getParcelableArrayList("schoolBeans");
        for(SchoolBean bean:list){
            schoolBeans.add(new BottomDialogDataBean(bean.getId(),bean.getName()));
        }
        // The school picker appears only when there are at least two schools. With zero or one
        // school it is hidden, and its text keeps whatever it holds.
        boolean isShowSchool=!ObjectUtils.isEmpty(schoolBeans)&&schoolBeans.size()>1;
        tvSchool.setVisibility(isShowSchool?View.VISIBLE:View.GONE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        mAdapter = new FinanceMergesReceiveAdapter(data);
        mAdapter.setChildClick(false);
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Opens the detail screen with the tapped item and the tapped view.
            ReceiveDetailActivity.startSelf(requireActivity(),mAdapter.getItem(position),view1);
        });
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_time, R.id.tv_state, R.id.iv_search,R.id.tv_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                // Both dialogs receive tvState. backChooseList tells the results apart by type,
                // treating 1 as the school and 0 as the state.
                Util.showChooseDialog(tvState, 1, 1, schoolBeans, getFragmentManager());
                break;
            case R.id.tv_state:
                Util.showChooseDialog(tvState, 0, 1, types, getFragmentManager());
                break;
            case R.id.tv_time:
                showDate();
                break;
            case R.id.iv_search:
                // Re-runs the query from page 1 with the current filter texts.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }


    public void showDate() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // selectable range: the last three years up to today
        startCalendar.set(startCalendar.get(Calendar.YEAR) - 3, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        // The picked date text goes into tvTime. getData later appends a time of day to it and
        // parses it with TimeUtils' default pattern, so the picker's text must match that
        // pattern's date part.
        orderDateView = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, View v) {
                tvTime.setText(date);
            }
        }).setDate(Calendar.getInstance()).setRangDate(startCalendar, endCalendar).setLayoutRes(R.layout.pickerview_custom, v -> {
            TextView tvSubmit = v.findViewById(R.id.sure_text);
            TextView ivCancel = v.findViewById(R.id.cancel_text);
            tvSubmit.setOnClickListener(view -> {
                orderDateView.returnData();
                orderDateView.dismiss();
            });
            ivCancel.setOnClickListener(view -> {
                orderDateView.dismiss();
            });
        }).isCenterLabel(false).setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999)).setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor)).build();
        orderDateView.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads page 1, so changes made on the detail screen show
        // up.
        refreshLayout.autoRefresh();

    }


    public void getData() {
        JsonObjectBean params = new JsonObjectBean();
        {
            params.put("currentPage", pageNum);
            params.put("pageSize", Constant.PAGE_SIZE);
            params.put("type", 2);
            // A picked day is sent as the span from 00:00:00 to 23:59:59 of that same day, in
            // milliseconds. If tvTime is empty, both bounds are sent as empty strings, so no date
            // filter applies.
            params.put("startDate", TextUtils.isEmpty(tvTime.getText().toString().trim()) ? "" : Long.valueOf(TimeUtils.string2Millis(tvTime.getText().toString().trim() + " 00:00:00")));
            params.put("endDate", TextUtils.isEmpty(tvTime.getText().toString().trim()) ? "" : Long.valueOf(TimeUtils.string2Millis(tvTime.getText().toString() + " 23:59:59")));
            // Both the state and school filters are recovered from each view's displayed name
            // against its choice list. onRetry's empty text therefore sends no chosen filter.
            params.put("passState", StringUtil.getChooseId(tvState.getText().toString(), types));
            params.put("orderNumber", "");
            params.put("name", "");
            params.put("phone", "");
            params.put("schoolId",StringUtil.getChooseId(tvSchool.getText().toString(),schoolBeans));
        }
        RequestUtil.postRequest(requireActivity(), "/financial/receipt/list", "/financial/receipt/list", params, true)
                .execute(new MyStringCallback<BaseCallModel<FinacePostBean>>(requireActivity()) {
            // Stops both the refresh and load-more indicators on success and on error alike, so
            // neither spinner stays running.
            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponseError(int code, String msg, BaseCallModel<FinacePostBean> body) {
                super.onResponseError(code, msg, body);
                statusLayoutManager.showError();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<FinacePostBean>> response) {
                super.onResponseSuccess(response);
                statusLayoutManager.showContent();
                List<FinacePostBean.DatasBean> list = response.body().getData().getDatas();
                // On page 1, an empty result shows the empty layout and returns before
                // data.clear(). A non-empty result replaces the list.
                if (pageNum == 1) {
                    if (list.isEmpty()) {
                        statusLayoutManager.showEmpty();
                        return;
                    }
                    data.clear();
                    data.addAll(list);
                } else {
                    // On later pages, an empty result only shows a toast, and the rows already
                    // loaded stay.
                    if (list.isEmpty()) {
                        ToastUtils.showShort("没有更多了");
                        return;
                    }
                    data.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // Clears all three filters, so the retried query starts from page 1 with no date, state or
        // school filter.
        tvTime.setText("");
        tvState.setText("");
        tvSchool.setText("");
        refreshLayout.autoRefresh();
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> typeBeans) {
        // Only the first chosen item is used. Types other than 0 and 1 are ignored.
        if(type==0){
            tvState.setText(typeBeans.get(0).getName());
        } else if(type==1){
            tvSchool.setText(typeBeans.get(0).getName());

        }
    }
}
