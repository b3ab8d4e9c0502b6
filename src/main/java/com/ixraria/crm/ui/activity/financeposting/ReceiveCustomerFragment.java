/*
 * Shows a two-column, paged list of receipts fetched from the receipt list endpoint. The list is
 * filtered by a day, a posting state, a customer name, a phone number and a school, each typed or
 * picked in the header. Refresh, load-more, the search icons and onResume all lead to getData,
 * which reads the current text of the filter views, sends it, and then replaces or appends to the
 * shared data list that the adapter renders. Picked state and school names come back through
 * backChooseList, and getData turns those names back into ids through the types and schoolBeans
 * lists. Tapping a card opens ReceiveDetailActivity for that receipt.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 收客户模块 记账的碎片
 */
public class ReceiveCustomerFragment extends BaseFragment implements OnRetryListener, OnRefreshLoadMoreListener, IChooseBottomBackListener {
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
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
    @BindView(R.id.iv_search_school)
    public ImageView ivSearchSchool;
    @BindView(R.id.con_search)
    public ConstraintLayout conSearch;

    /**
     * Renders the data list in place; getData changes data and then calls notifyDataSetChanged, so
     * the same list object must stay attached.
     */
    public FinanceMergesReceiveAdapter mAdapter;
    /**
     * Sent as currentPage in getData; onRefresh resets it to 1 and onLoadMore increments it, which
     * decides whether a response replaces or appends.
     */
    public int pageNum = 1;
    public List<FinacePostBean.DatasBean> data = new ArrayList<>();
    public TimePickerView orderDateView;
    /**
     * Posting-state choices shown in the state dialog; getData sends the id of whichever name is
     * displayed in tvState as passState.
     */
    public ArrayList<BottomDialogDataBean> types = new ArrayList<>();
    /**
     * School choices built from the fragment arguments in initView; getData looks up the displayed
     * school name here to get schoolId.
     */
    public ArrayList<BottomDialogDataBean> schoolBeans = new ArrayList<>();

    /**
     * The content layout is shown at once; the error layout's retry goes to onRetry.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_receive_customer);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setRetryListener(this);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        // The search header stays hidden until the first successful response makes it visible.
        conSearch.setVisibility(View.GONE);
        types.add(new BottomDialogDataBean(0, "未过账"));
        types.add(new BottomDialogDataBean(1, "已过账"));
        // The arguments must carry a "schoolBeans" parcelable list, because the loop iterates it
        // directly.
        for (SchoolBean bean : getArguments().<SchoolBean>getParcelableArrayList("schoolBeans")) {
            schoolBeans.add(new BottomDialogDataBean(bean.getId(), bean.getName()));
        }
        // With one school the school picker and its icon are hidden and the plain search icon is
        // shown; with two or more it is the reverse. Either icon triggers the same refresh.
        boolean issSchoolBeweenTwo = !ObjectUtils.isEmpty(schoolBeans) && schoolBeans.size() > 1;
        tvSchool.setVisibility(issSchoolBeweenTwo ? View.VISIBLE : View.GONE);
        ivSearchSchool.setVisibility(issSchoolBeweenTwo ? View.VISIBLE : View.GONE);
        ivSearch.setVisibility(issSchoolBeweenTwo ? View.GONE : View.VISIBLE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        mAdapter = new FinanceMergesReceiveAdapter(data);
        mAdapter.setChildClick(false);
        // The tapped card view is passed as the shared element for the transition into the detail
        // screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ReceiveDetailActivity.startSelf(requireActivity(), mAdapter.getItem(position), view));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void backChooseList(int typeValue, List<BottomDialogDataBean> list) {
        if (typeValue == 0) {
            tvState.setText(list.get(0).getName());
        } else if (typeValue == 1) {
            tvSchool.setText(list.get(0).getName());
        }
    }


    /**
     * All filters are read from the views on every call, so a page fetched by load-more uses
     * whatever the header shows at that moment.
     */
    public void getData() {
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("currentPage", pageNum);
        objectBean.put("pageSize", Constant.PAGE_SIZE);
        objectBean.put("type", 1);
        // With no day chosen, both bounds are sent as empty strings. Otherwise the chosen day runs
        // from 00:00:00 to 23:59:59 of that same day, and the text plus time must parse through
        // TimeUtils into milliseconds.
        objectBean.put("startDate", TextUtils.isEmpty(tvTime.getText().toString()) ? "" : TimeUtils.string2Millis(tvTime.getText().toString() + " 00:00:00"));
        objectBean.put("endDate", TextUtils.isEmpty(tvTime.getText().toString()) ? "" : TimeUtils.string2Millis(tvTime.getText().toString() + " 23:59:59"));
        // StringUtil.getChooseId maps the displayed name back to its id in types, so the text in
        // tvState must match a name in that list.
        objectBean.put("passState", StringUtil.getChooseId(tvState.getText().toString(), types));
        objectBean.put("orderNumber", "");
        objectBean.put("userName", tvName.getText().toString());
        objectBean.put("phone", tvPhone.getText().toString());
        objectBean.put("schoolId", StringUtil.getChooseId(tvSchool.getText().toString(), schoolBeans));

        RequestUtil
                .postRequest(requireActivity(), "/financial/receipt/list", "/financial/receipt/list", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<FinacePostBean>>(requireActivity()) {
                    @Override
                    public void onResponseError(int errorId, String msg, BaseCallModel<FinacePostBean> body) {
                        super.onResponseError(errorId, msg, body);
                        // Stops the refresh or load-more animation on failure as well as on
                        // success.
                        Util.refreshLoadMoreFinish(refreshLayout);
                        // The error layout replaces the list, and its retry button leads to
                        // onRetry.
                        statusLayoutManager.showError();
                        ToastUtils.showShort(msg);
                    }


                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<FinacePostBean>> response) {
                        super.onResponseSuccess(response);
                        Util.refreshLoadMoreFinish(refreshLayout);
                        statusLayoutManager.showContent();
                        conSearch.setVisibility(View.VISIBLE);
                        List<FinacePostBean.DatasBean> dataList = response.body().getData().getDatas();
                        // On page one an empty result shows the empty layout and returns before
                        // data is cleared; a non-empty result replaces the whole list.
                        if (pageNum == 1) {
                            if (dataList.isEmpty()) {
                                statusLayoutManager.showEmpty();
                                return;
                            }
                            data.clear();
                            data.addAll(dataList);
                        } else {
                            // On a later page an empty result only shows a "no more" toast, and
                            // data keeps the rows already loaded.
                            if (dataList.isEmpty()) {
                                ToastUtils.showShort("没有更多了");
                                return;
                            }
                            data.addAll(dataList);
                        }
                        mAdapter.notifyDataSetChanged();

                    }
                });


    }

    /**
     * Fired by a pull, by autoRefresh from the search icons, by onResume or by onRetry; it always
     * restarts from page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        getData();
    }

    @OnClick({R.id.tv_time, R.id.tv_state, R.id.iv_search, R.id.iv_search_school, R.id.tv_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                showDate();
                break;
            case R.id.tv_state:
                Util.showChooseDialog(tvState, 0, 1, types, getFragmentManager());
                break;
            case R.id.iv_search:
            case R.id.iv_search_school:
                // Both search icons reload from page 1 with the filters currently shown.
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_school:
                Util.showChooseDialog(tvState, 1, 1, schoolBeans, getFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    public void showDate() {
        // The picker starts on today and allows the same day three years back through today.
        // Picking a day only writes it into tvTime; the list reloads when a search icon is tapped.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();        //获取当前系统时间
        int yearNow = selectedDate.get(Calendar.YEAR);
        int monthNow = selectedDate.get(Calendar.MONTH);
        int dayNow = selectedDate.get(Calendar.DAY_OF_MONTH);
        Calendar endDate = Calendar.getInstance();
        startDate.set(yearNow - 3, monthNow, dayNow);                 //设置当前系统时间的前三年对应的日期
        // orderDateView is assigned before show, and the custom layout's buttons use it later;
        // confirm calls returnData, which hands the selection to the listener above, and then
        // dismisses the picker.
        orderDateView = new TimePickerBuilder(requireActivity(), (date, v) -> tvTime.setText(date))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.sure_text);
                    final TextView ivCancel = v.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v1 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(requireActivity(), R.color.themeColor))
                .build();
        orderDateView.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after coming back from the detail
        // screen once a refund or void has finished it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {
        // Retry clears every filter before reloading, so after an error the next query runs with
        // no filters.
        tvTime.setText("");
        tvName.setText("");
        tvState.setText("");
        tvPhone.setText("");
        tvSchool.setText("");
        refreshLayout.autoRefresh();
    }

}
