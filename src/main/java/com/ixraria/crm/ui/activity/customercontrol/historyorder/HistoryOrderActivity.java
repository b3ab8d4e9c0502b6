/*
 * Lists a customer's past orders page by page in a RecyclerView, with pull-to-refresh and
 * load-more. Refresh resets page to 1 and load-more advances it. Both then call getData, which
 * posts the user id, page and page size. On success, page 1 replaces the list and later pages
 * append to it; the adapter is then notified. The status layout starts on loading and moves to
 * content, empty or error depending on the response. Its retry action reruns a refresh. The page
 * counter and historyList are the state shared by these callbacks.
 */
package com.ixraria.crm.ui.activity.customercontrol.historyorder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.HistoryOrderAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.CustomerOrderBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;

public class HistoryOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRetryListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public HistoryOrderAdapter historyOrderAdapter;
    /**
     * The adapter is given this same list instance, so the list is changed in place and never
     * reassigned. notifyDataSetChanged then shows the changes.
     */
    public List<CustomerOrderBean.DatasBean> historyList = new ArrayList<>();
    /**
     * One-based page number, sent as "currentPage"; it is shared by refresh and load-more.
     */
    public int page = 1;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "历史订单";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.history_order_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading layout stays up until the first response switches it.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
        // autoRefresh starts the refresh animation and the first request through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        historyOrderAdapter = new HistoryOrderAdapter(historyList);
        recyclerView.setAdapter(historyOrderAdapter);
    }

    public void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        // A missing "userId" extra is sent as 0.
        bean.put("userId", getIntent().getIntExtra("userId", 0));
        bean.put("currentPage", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        MyStringCallback<BaseCallModel<CustomerOrderBean>> callback = new MyStringCallback<BaseCallModel<CustomerOrderBean>>(HistoryOrderActivity.this) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh or load-more indicator always
                // stops.
                Util.refreshLoadMoreFinish(refreshLayout);
            }

            @Override
            public void onResponseError(int code, String error, BaseCallModel<CustomerOrderBean> stringBaseCallModel) {
                super.onResponseError(code, error, stringBaseCallModel);
                // Any error replaces the whole screen with the error layout, including errors
                // while loading a later page.
                statusLayoutManager.showError();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<CustomerOrderBean>> response) {
                super.onResponseSuccess(response);
                statusLayoutManager.showContent();
                CustomerOrderBean        dataBean = response.body().getData();
                List<CustomerOrderBean.DatasBean>    datas    = dataBean.getDatas();
                // On page 1 with no data, the empty layout is shown and the method returns before
                // historyList is cleared, so earlier items stay in the list.
                if (page == 1) {
                    if (datas.isEmpty()) {
                        statusLayoutManager.showEmpty(0,"该客户没有历史订单详情！");
                        return;
                    } else {
                        historyList.clear();
                        historyList.addAll(datas);
                    }
                } else {
                    // The page counter has already advanced. If page 3 comes back empty, the next
                    // load-more asks for page 4.
                    if (datas.isEmpty()) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    } else {
                        historyList.addAll(datas);
                    }
                }
                // Reached only when a page brought data, after the list was replaced or extended.
                historyOrderAdapter.notifyDataSetChanged();
            }
        };
        RequestUtil.<BaseCallModel<CustomerOrderBean>>postRequest(this,
                "/telemarketing/user/list",
                "/telemarketing/order/get_user_course_order", bean,true)
                .execute(callback);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the request asks for the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // Retrying always restarts from page 1, whatever page failed.
        onRefresh(refreshLayout);
    }

    /**
     * Besides showing the message through the status layout, this also stops any running refresh
     * or load-more indicator.
     */
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
    }
}
