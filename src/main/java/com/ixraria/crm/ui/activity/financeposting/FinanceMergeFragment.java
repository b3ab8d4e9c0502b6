/*
 * Lists financial posting records page by page in a RecyclerView inside a SmartRefreshLayout, with
 * optional time-window and school filters. onResume, the search icon and pull-to-refresh all reset
 * pageNum to 1, and load-more increments it. Each of them then calls getData, which builds the
 * request from pageNum, selectTime and the school text. On page 1 the success callback replaces
 * the list; on later pages it appends to it. The chooser dialogs report back through
 * backChooseList, and tapping an item opens FinanceMergeDetailActivity with that item.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinaceMergeAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FinaceMergeBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

public class FinanceMergeFragment extends BaseFragment implements IChooseBottomBackListener, OnRetryListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public FinaceMergeAdapter mAdapter;
    /**
     * The list shown by the adapter. A successful page-1 load replaces it with the returned list,
     * and later pages append to that list.
     */
    public List<FinaceMergeBean.DatasBean> data = new ArrayList<>();

    /**
     * The 1-based page sent as currentPage in each request.
     */
    public int pageNum = 1;
    public Dialog loadDialog;
    /**
     * null means no time filter, in which case getData sends stateTime 0.
     */
    public BottomDialogDataBean selectTime;
    /**
     * Time-window choices; the third constructor argument is the window length in days, which
     * getData reads through getEachExtractNumber.
     */
    public List<BottomDialogDataBean> stateTimes = new ArrayList<>();
    public List<BottomDialogDataBean> schoolBeans = new ArrayList<>();

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(requireActivity());
        builder.setContentLayoutId(R.layout.fragment_finance_merge);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // The arguments must contain the "schoolBeans" list, since the loop would throw if it were
        // absent.
        List<SchoolBean> schoolList = getArguments().getParcelableArrayList("schoolBeans");
        for (SchoolBean bean : schoolList) {
            schoolBeans.add(new BottomDialogDataBean(bean.getId(), bean.getName()));
        }

        // The school chooser appears only when there is more than one school. With zero or one
        // school, tvSchool stays gone and its text stays empty.
        boolean isHaveSchool = !ObjectUtils.isEmpty(schoolBeans) && schoolBeans.size() > 1;
        tvSchool.setVisibility(isHaveSchool ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new FinaceMergeAdapter(data);
        recyclerView.setAdapter(mAdapter);

        // The windows are 1, 7 and 30 days, with ids 1 to 3.
        stateTimes.add(new BottomDialogDataBean(1, "一天内", 1));
        stateTimes.add(new BottomDialogDataBean(2, "一周内", 7));
        stateTimes.add(new BottomDialogDataBean(3, "一月内", 30));
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> chooseBeans) {
        if (type == 0) {
            selectTime = chooseBeans.get(0);
            tvTime.setText(selectTime.getName());
        } else if (type == 1) {
            tvSchool.setText(chooseBeans.get(0).getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again every time the fragment resumes, using the current filters.
        pageNum = 1;
        getData();
    }


    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An item opens its detail only when NoDoubleClick.isFastClick(0) returns false.
            if (!NoDoubleClick.isFastClick(0)) {
                FinanceMergeDetailActivity.startSelf(requireActivity(), mAdapter.getItem(position));
            }
        });
    }

    @OnClick({R.id.tv_time, R.id.tv_school, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                Util.showChooseDialog(tvSchool, 1, 1, schoolBeans, getFragmentManager());
                break;

            case R.id.tv_time:
                Util.showChooseDialog(tvTime, 0, 1, stateTimes, getFragmentManager());
                break;

            case R.id.iv_search:
                // Unlike onRefresh, search keeps the chosen filters and only restarts at page 1.
                pageNum = 1;
                getData();
                break;
        }
    }

    @Override
    public void onRetry() {
        // autoRefresh starts a pull-to-refresh, which calls onRefresh and therefore also clears
        // both filters.
        refreshLayout.autoRefresh();
    }

    public void getData() {
        // The dialog is shown for every request and closed in onFinish.
        showDialog();
        JsonObjectBean jsonObject = new JsonObjectBean();
        jsonObject.put("currentPage", pageNum);
        jsonObject.put("pageSize", Constant.PAGE_SIZE);
        // For example, with "一周内" (7 days), stateTime = now − 24·60·60·1000·7 = now − 604,800,000
        // ms, and endTime is about now.
        jsonObject.put("stateTime", selectTime == null ? 0L : System.currentTimeMillis()
                - 24L * 60L * 60L * 1000L * selectTime.getEachExtractNumber());
        jsonObject.put("endTime", System.currentTimeMillis());
        // Maps the current school text to an id through schoolBeans; the text is empty when no
        // school has been chosen or after a refresh.
        jsonObject.put("schoolId", StringUtil.getChooseId(tvSchool.getText().toString(), schoolBeans));

        RequestUtil.postRequest(
                requireActivity(), "/financial/posting/list", "/financial/posting/passed_list",
                jsonObject, true).execute(
                new MyStringCallback<BaseCallModel<FinaceMergeBean>>(requireActivity()) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish closes the dialog after both success and failure.
                        Util.closeDialog(loadDialog);
                    }

                    @Override
                    public void onResponseError(int statusCode, String errorMsg, BaseCallModel<FinaceMergeBean> body) {
                        super.onResponseError(statusCode, errorMsg, body);
                        // Both finish calls are made because the failing request could have been
                        // started by either a refresh or a load-more.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Any failed response replaces the content with the error layout; onRetry
                        // then calls refreshLayout.autoRefresh().
                        statusLayoutManager.showError();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<FinaceMergeBean>> response) {
                        super.onResponseSuccess(response);
                        // Content is shown first, so that an empty page 1 can then switch to the
                        // empty layout.
                        statusLayoutManager.showContent();
                        List<FinaceMergeBean.DatasBean> datas = response.body().getData().getDatas();

                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                            if (datas.isEmpty()) {
                                statusLayoutManager.showEmpty();
                            } else {
                                // data now refers to the returned list itself, so later appends go
                                // into that list.
                                data = datas;
                                mAdapter.setNewData(data);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (datas.isEmpty()) {
                                // An empty later page keeps the current list and only shows a
                                // toast.
                                ToastUtils.showShort("没有更多了");
                            } else {
                                data.addAll(datas);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum moves forward before the request is sent.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Pull-to-refresh clears both filters before fetching page 1.
        tvSchool.setText("");
        selectTime = null;
        tvTime.setText("");
        getData();
    }

    public void showDialog() {
        // The dialog is created once, on first use, and reused for every later request.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();
    }

}
