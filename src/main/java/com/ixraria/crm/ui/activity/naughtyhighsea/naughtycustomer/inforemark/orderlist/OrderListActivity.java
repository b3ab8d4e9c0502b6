/*
 * Shows one customer's orders as a paged list that supports pull-to-refresh, load-more and retry
 * from error screens. initStatusLayout shows the loading view, and initView attaches the adapter
 * and requests page 1. Refresh and retry reset the page to 1, while load-more advances it, and all
 * three call getOrderList. A successful response is parsed into orderList, which the adapter
 * shares, and the status layout then switches to the empty or content view. A failure rolls the
 * page number back and reports the message through Util.showMsg.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.orderlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.OrderListAdapter;
import com.ixraria.crm.bean.OrderListBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderListActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderListAdapter orderListAdapter;

    /**
     * A 1-based page number. onLoadMore increments it before the request, and onFail decrements it
     * again when it is above 1, so a failed load-more retries the same page next time. For
     * example, page 3 fails and the value returns to 2.
     */
    public int page = 1;
    /**
     * Read from the intent with a default of 0. A value of 2 selects the first_high_seas
     * permission path in getOrderList, and any other value selects pick.
     */
    public int type;
    public boolean byUser = false;
    /**
     * The same list instance is passed to the adapter in setAdapter. Rows are therefore cleared
     * and added in place and followed by notifyDataSetChanged, and the field must never be
     * reassigned.
     */
    public List<OrderListBean> orderList = new ArrayList<>();

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "信息备注";
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        // These views are looked up here, and setAdapter and setListener dereference them later.
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.order_list_content_layout);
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
        setAdapter();
        getOrderList();
    }

    /**
     * The request asks for page "page" of size Constant.PAGE_SIZE. The customer id comes from the
     * intent extra "id", which defaults to 0.
     */
    private void getOrderList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", getIntent().getIntExtra("id", 0));
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
            new MyHttpUtil().getDataNotSame(this, permission, "/telemarketing/order/get_by_user",
                    jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String message) {
                    if (page > 1) {
                        page--;
                    }
                    Util.refreshLoadMoreFinish(refreshLayout);
                    Util.showMsg(OrderListActivity.this, message, statusLayoutManager);
                }

                @Override
                public void onSuccess(String t) {
                    parseOrderListJson(t);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseOrderListJson(String t) {
        try {
            // Only page 1 clears the list, so a refresh or retry replaces the rows and every later
            // page appends to them.
            if (page == 1) {
                orderList.clear();
            }
            JSONObject jsonObject = new JSONObject(t);
            // getJSONArray throws when "datas" is absent or not an array. That jumps to the catch
            // below and skips the remaining steps.
            JSONArray jsonArray = jsonObject.getJSONArray("datas");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                OrderListBean bean = new OrderListBean();
                bean.setId(obj.optInt("id"));
                bean.setOrderNumber(obj.optString("orderNumber"));
                bean.setCreatDate(obj.optString("tempCreateDate"));
                bean.setExpireDate(obj.optString("tempExpireDate"));
                // optDouble yields NaN when the field is missing or not numeric.
                bean.setUnreceivedMoney(obj.optDouble("unreceivedMoney"));
                bean.setReceivedMoney(obj.optDouble("receivedMoney"));
                bean.setIntentionNames(obj.optString("intentionNames"));
                // Only recordType 1 maps to the first label. Any other value, including 0 when the
                // field is missing, maps to the second.
                bean.setRecordType(obj.optInt("recordType") == 1 ? "开课" : "开题");
                int formalOrder = obj.optInt("formalOrder");
                // formalOrder 0 (also when missing) maps to the first label, 1 maps to the second,
                // and any other value maps to the third.
                bean.setFormalOrder(formalOrder == 0 ? "非正式订单" : formalOrder == 1 ? "正式订单" : "超时");
                orderList.add(bean);
            }

            Util.refreshLoadMoreFinish(refreshLayout);
            // The check uses the accumulated list, not this page's rows. If page 2 returns no rows
            // while the list already holds 10, the content view stays visible.
            if (orderList.size() == 0) {
                statusLayoutManager.showEmpty(0, "该客户没有订单列表！");
                return;
            }

            orderListAdapter.notifyDataSetChanged();
            statusLayoutManager.showContent();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs recyclerView, which initData assigns.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderListAdapter = new OrderListAdapter(this, orderList);
        recyclerView.setAdapter(orderListAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // byUser is set to true for refresh and load-more and to false for retry.
        byUser = true;
        getOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        byUser = true;
        getOrderList();
    }

    @Override
    public void onRetry() {
        // Unlike pull-to-refresh, a retry from an error or empty view puts the full-screen loading
        // view back until the response arrives.
        statusLayoutManager.showLoading();
        page = 1;
        byUser = false;
        getOrderList();
    }
}
