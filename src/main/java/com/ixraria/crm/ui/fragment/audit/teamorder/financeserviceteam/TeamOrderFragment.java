/*
 * Shows a paged, pull-to-refresh list of team orders for the financial side (tag 0) or customer
 * service (any other tag), and opens an order's detail on item click. Refresh, search, retry and a
 * matching EventBus event all restart at page 1 through getData, while load-more raises page.
 * page, orderNumber and teamAuditList are shared by these paths and the adapter. Each successful
 * load also posts a tab event telling whether the loaded orders include one in a given latest
 * state.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.financeserviceteam;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.TeamOrderAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail.TeamOrderDetailActivity;
import com.ixraria.crm.util.EventProvider;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */
public class TeamOrderFragment extends BaseFragment implements OnRetryListener, OnRefreshLoadMoreListener {

    @BindView(R.id.company_name_edit)
    public EditText companyNameEdit;

    @BindView(R.id.search_img)
    public ImageView searchImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * page is the page being requested, counted from 1; tag comes from the arguments and is also
     * passed to the adapter and the detail screen.
     */
    public int page = 1, tag;
    /**
     * The adapter holds this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<TeamOrderBean.DatasBean> teamAuditList = new ArrayList<>();
    public TeamOrderAdapter teamOrder;
    public Dialog loadDialog;
    /**
     * Sent with each request; setOrderNumber fills it, while refresh and search reset it to null.
     */
    public String orderNumber;

    @Override
    public void initStatusLayout() {
        // The retry listener routes the error and network layouts back to onRetry; content is
        // shown first so the refresh layout is visible.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.team_order_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initData() {
        super.initData();
        // tag must be read before setAdapter runs, since the adapter and the detail intent both
        // use it; it defaults to 0.
        tag = getArguments().getInt("tag", 0);
        // The isRegistered check avoids registering twice if initData runs again; onDestroy undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        setAdapter();
        // autoRefresh fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * True when the company field holds text; only used to pick the empty-state message.
     */
    private boolean isSearch() {
        return !TextUtils.isEmpty(companyNameEdit.getText());
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        teamOrder = new TeamOrderAdapter(tag, teamAuditList);
        // Passes the clicked item's group order id and company name to the detail screen, with tag
        // as its type.
        teamOrder.setOnItemChildClickListener((adapter, view, position) -> {
            TeamOrderBean.DatasBean datasBean = teamOrder.getItem(position);
            Intent intent = new Intent(requireActivity(), TeamOrderDetailActivity.class);
            intent.putExtra("type", tag);
            intent.putExtra("id", datasBean.getGroupCourseOrderId());
            intent.putExtra("company", datasBean.getCompanyName());
            startActivity(intent);
        });
        recyclerView.setAdapter(teamOrder);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page is raised before the request, and onResponseError rolls it back so a failed page is
        // asked for again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The pull animation ends at once while the loading dialog shows progress, and the
        // keyboard is hidden afterwards.
        refreshlayout.finishRefresh();
        orderNumber = null;
        page = 1;
        getData();
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    public void getData() {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("companyName", companyNameEdit.getText());
        jsonObjectBean.put("currentPage", page);
        jsonObjectBean.put("pageSize", Constant.PAGE_SIZE);
        jsonObjectBean.put("orderNumber", orderNumber);
        String authUrl;
        String visitUrl;
        // tag 0 uses the financial endpoint and every other tag the customer service one; the auth
        // and visit paths are the same in each case.
        if (tag == 0) {
            authUrl = "/financial/group_order/list";
            visitUrl = "/financial/group_order/list";
        } else {
            authUrl = "/customer_service/group_order/list";
            visitUrl = "/customer_service/group_order/list";
        }
        RequestUtil.postRequest(requireActivity(), authUrl, visitUrl, jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<TeamOrderBean>>(requireActivity()) {

                    // Closes the dialog and both the refresh and load-more spinners whichever way
                    // the request ended.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                        Util.refreshLoadMoreFinish(refreshLayout);
                    }

                    @Override
                    public void onResponseError(int errorType, String errorMsg, BaseCallModel<TeamOrderBean> response) {
                        super.onResponseError(errorType, errorMsg, response);
                        ToastUtils.showShort(errorMsg);
                        // Undoes the load-more increment: if page 3 fails, page returns to 2 and
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<TeamOrderBean>> response) {
                        super.onResponseSuccess(response);
                        List<TeamOrderBean.DatasBean> dataList = response.body().getData().getDatas();
                        statusLayoutManager.showContent();
                        // Page 1 replaces the list. An empty page 1 empties it and shows the empty
                        // layout, with a search-specific message when a company name is entered.
                        // Later pages append.
                        if (page == 1) {
                            teamAuditList.clear();
                            if (dataList.isEmpty()) {
                                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你还没有订单数据");
                            } else {
                                teamAuditList.addAll(dataList);
                            }
                        } else {
                            teamAuditList.addAll(dataList);
                        }
                        teamOrder.notifyDataSetChanged();
                        // A page shorter than PAGE_SIZE means no more rows, so load-more is
                        // switched off.
                        if (dataList.size() < Constant.PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // The tab flag is 1 if any loaded order has latest state 1 (tag 0) or 3
                        // (tag 1), else -1, and other tags post nothing; for example, states [2,
                        // 1] under tag 0 give 1.
                        switch (tag) {
                            case 0:
                                EventBus.getDefault().post(EventProvider.get(
                                        () -> new EventProvider.NewMessageForTabEvent(
                                                Stream.of(teamAuditList).filter(bean -> bean.getOrderLatestState() == 1).count() > 0L ? 1 : -1
                                        )));
                                break;
                            case 1:
                                EventBus.getDefault().post(EventProvider.get(
                                        () -> new EventProvider.NewMessageForTabEvent(
                                                Stream.of(teamAuditList).filter(bean -> bean.getOrderLatestState() == 3).count() > 0L ? 1 : -1
                                        )));
                                break;
                        }
                    }
                });

    }

    /**
     * Only affects requests made before the next refresh or search, since both clear it.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @OnClick({R.id.search_img})
    public void onViewClicked() {
        // Resets state ahead of autoRefresh; onRefresh repeats the same reset and starts the
        // request.
        orderNumber = null;
        page = 1;
        showDialog();
        refreshLayout.autoRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void receiveMs(EventBusBean eventBusBean) {
        // Only code 995 triggers a reload, and it calls onRefresh directly, resetting to page 1.
        if (eventBusBean.getCode() == 995) {
            onRefresh(refreshLayout);
        }
    }

    public void showMsg(String msg) {
        // Also ends any pending refresh or load-more so the spinners do not hang.
        Util.showMsg(getContext(), msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
    }

    public void showDialog() {
        // One dialog is created lazily and reused for every load.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();

    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onRetry() {
        // Clearing the company name makes the retry an unfiltered page 1 load.
        companyNameEdit.setText("");
        page = 1;
        statusLayoutManager.showLoading();
        refreshLayout.autoRefresh();
    }

}
