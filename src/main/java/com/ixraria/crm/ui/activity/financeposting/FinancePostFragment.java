/*
 * Shows a paged, filterable list of finance posting orders from the "/financial/posting/list"
 * endpoint and lets the user check orders from one school. Bottom choose dialogs feed a type, a
 * day range and a school back through backChooseList, and getData reads those selections and
 * labels when it builds each request. pageNum is shared state: refresh, resume, search and retry
 * set it to 1 and replace the list, load-more raises it and appends, and a failed later page rolls
 * it back. Checked rows are limited to one school and getCheckList hands them to the caller.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FinacePostAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Acts as its own choose-dialog callback, retry listener and refresh/load-more listener, so every
 * one of these paths ends in getData.
 */
public class FinancePostFragment extends BaseFragment implements IChooseBottomBackListener, OnRetryListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.con_menu)
    public ConstraintLayout conMenu;
    public FinacePostAdapter mAdapter;
    public List<FinacePostBean.DatasBean> data = new ArrayList<>();
    /**
     * 1-based page that getData sends as currentPage; it is left on the last page that loaded
     * successfully.
     */
    public int pageNum = 1;
    /**
     * Null means no type filter, and getData then sends "0".
     */
    public BottomDialogDataBean selectState;
    public List<BottomDialogDataBean> states = new ArrayList<>();
    /**
     * Null means no day range, and getData then sends 0 as startDate.
     */
    public BottomDialogDataBean selectTime;
    public List<BottomDialogDataBean> stateTimes = new ArrayList<>();
    /**
     * School options built in initView from the fragment arguments; getData resolves the school
     * label against this list.
     */
    public List<BottomDialogDataBean> schoolBeans = new ArrayList<>();
    public Dialog loadDialog;

    /**
     * 选择弹窗结果回调
     * Type  0：选择类型  1：时间 2 :院校
     */
    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> dialogDataBeans) {
        if (type == 0) {
            selectState = dialogDataBeans.get(0);
            tvState.setText(selectState.getName());
        } else if (type == 1) {
            selectTime = dialogDataBeans.get(0);
            tvTime.setText(selectTime.getName());

        } else if (type == 2) {
            tvSchool.setText(dialogDataBeans.get(0).getName());

        }


    }

    /**
     * Builds a new list on each call with the checked rows in adapter order; it is empty when
     * nothing is checked.
     */
    public ArrayList<FinacePostBean.DatasBean> getCheckList() {
        ArrayList<FinacePostBean.DatasBean> lists = new ArrayList<>();
        for (FinacePostBean.DatasBean datasBean : mAdapter.getData()) {
            if (datasBean.isCheck()) {
                lists.add(datasBean);
            }
        }

        return lists;
    }

    public void getData() {
        // The dialog is shown before the request and always closed in onFinish, whether the call
        // succeeds or fails.
        showDialog();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("currentPage", pageNum);
        objectBean.put("pageSize", Constant.PAGE_SIZE);
        // The school filter comes from the label's current text, so clearing the label, as onRetry
        // does, also changes the school sent.
        objectBean.put("schoolId", StringUtil.getChooseId(tvSchool.getText().toString(), schoolBeans));
        objectBean.put("type", selectState == null ? "0" : selectState.getId());
        // startDate reaches back by the selected number of days. For a value of 7: 7*24*60*60 =
        // 604800, times 1000L gives 604,800,000 ms before now.
        objectBean.put("startDate", selectTime == null ? 0 : System.currentTimeMillis() - selectTime.getEachExtractNumber() * 24 * 60 * 60 * 1000L);
        objectBean.put("endDate", System.currentTimeMillis());
        RequestUtil.postRequest(requireActivity(), "/financial/posting/list", "/financial/posting/list", objectBean, true).execute(new MyStringCallback<BaseCallModel<FinacePostBean>>(requireActivity()) {
            // Set only in onResponseSuccess, so onFinish can tell whether this request produced
            // data.
            private boolean succeeded;

            @Override
            public void onFinish() {
                super.onFinish();
                // A failed later page is rolled back, so the next load-more asks for the same page
                // again. Example: pageNum 3 fails, drops to 2, and the next load-more requests 3
                // once more.
                if (!succeeded && pageNum > 1) {
                    pageNum--;
                }
                // Both are finished whatever started the request, so the header or footer spinner
                // stops after either a refresh or a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                Util.closeDialog(loadDialog);
            }

            @Override
            public void onResponseError(int error_code, String msg, BaseCallModel<FinacePostBean> body) {
                super.onResponseError(error_code, msg, body);
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<FinacePostBean>> httpResponse) {
                super.onResponseSuccess(httpResponse);
                succeeded = true;
                statusLayoutManager.showContent();
                List<FinacePostBean.DatasBean> datas = httpResponse.body().getData().getDatas();
                // Page 1 replaces the list and shows the empty view when nothing comes back. Later
                // pages append to data, which page 1 handed to the adapter through setNewData, and
                // an empty later page only shows a toast.
                if (pageNum == 1) {
                    if (datas.isEmpty()) {
                        statusLayoutManager.showEmpty();
                    } else {
                        data = datas;
                        mAdapter.setNewData(data);
                    }

                } else {
                    if (datas.isEmpty()) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        data.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    }

                }

            }
        });
    }


    /**
     * Switches the adapter's check mode and redraws every row so the checkboxes appear or hide.
     */
    public void setCheck(boolean check) {
        mAdapter.setCheck(check);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_finance_post);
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
        // Expects a "schoolBeans" parcelable list in the arguments and turns each school into a
        // dialog entry with its id and name.
        List<SchoolBean> chooseSchools = getArguments().getParcelableArrayList("schoolBeans");

        for (SchoolBean schoolBean : chooseSchools) {
            schoolBeans.add(new BottomDialogDataBean(schoolBean.getId(), schoolBean.getName()));

        }

        boolean isSchoolIsOne = true;
        // The school filter is only shown when there are at least two schools.
        if (ObjectUtils.isEmpty(schoolBeans) || schoolBeans.size() <= 1) {
            isSchoolIsOne = false;
        }

        tvSchool.setVisibility(isSchoolIsOne ? View.VISIBLE : View.GONE);

        states.add(new BottomDialogDataBean(1, "散客", 0));
        states.add(new BottomDialogDataBean(2, "团报", 0));
        stateTimes.add(new BottomDialogDataBean(1, "昨天", 1));
        stateTimes.add(new BottomDialogDataBean(2, "前两天", 2));
        stateTimes.add(new BottomDialogDataBean(3, "一周内", 7));
        stateTimes.add(new BottomDialogDataBean(4, "一月内", 30));
        // The adapter starts on the empty data list; getData fills it later.
        mAdapter = new FinacePostAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Checking is allowed when the row is already checked, so unchecking always works, or when
        // checkSchool finds no checked row from another school; otherwise a toast refuses it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FinacePostBean.DatasBean item = mAdapter.getItem(position);
            if (item.isCheck() || checkSchool(item.getS_id())) {
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
            } else {
                ToastUtils.showShort("不可选择不同分校的订单");
            }

        });
        // A tap on the row itself opens the detail screen for that order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FinancePostDetailActivity.startSelf(requireActivity(), mAdapter.getItem(position));
        });
    }

    /**
     * Returns false as soon as any checked row has a different s_id, and true when none do,
     * including when nothing is checked. Example: with rows from school 5 checked, a row from
     * school 7 gets false.
     */
    private boolean checkSchool(int s_id) {
        boolean isSame = true;
        for (FinacePostBean.DatasBean datasBean : mAdapter.getData()) {
            if (datasBean.isCheck() && datasBean.getS_id() != s_id) {
                isSame = false;
                break;
            }
        }
        return isSame;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; onFinish lowers it again if the request fails.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
    }

    /**
     * Reloads the first page on every resume with the current filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // Retry clears every filter and label, then starts a refresh through the refresh layout,
        // which requests page 1 with no filters.
        selectTime = null;
        selectState = null;
        tvTime.setText("");
        tvState.setText("");
        tvSchool.setText("");
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.tv_state, R.id.tv_time, R.id.tv_school, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                Util.showChooseDialog(tvState, 0, 1, states, getFragmentManager());
                break;
            case R.id.tv_time:
                Util.showChooseDialog(tvState, 1, 1, stateTimes, getFragmentManager());
                break;
            case R.id.tv_school:
                Util.showChooseDialog(tvState, 2, 1, schoolBeans, getFragmentManager());
                break;

            // Search applies the current filters from page 1.
            case R.id.iv_search:
                pageNum = 1;
                getData();
                break;

        }
    }

    public void showDialog() {

        // One dialog is created lazily and reused for every later request.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();
    }
}
