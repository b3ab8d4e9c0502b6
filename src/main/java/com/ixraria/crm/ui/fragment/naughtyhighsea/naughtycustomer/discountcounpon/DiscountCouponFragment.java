/*
 * Loads one customer's coupon list into a RecyclerView and runs a countdown for each coupon. A
 * pull-to-refresh, or a retry from the status layout, calls getDiscountCouponData. That method
 * replaces the contents of the shared beans list and, when the result is not empty, restarts the
 * countdown through initCountTime. A Timer thread runs CountTask every 100 ms, lowering each
 * positive endTime and posting a message to a main-looper Handler, which refreshes the adapter.
 * The response handler and CountTask both lock beans, and onStop stops the timer and drops queued
 * messages.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.discountcounpon;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DiscountCouponAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiscountCouponFragment extends BaseFragment implements OnRetryListener, OnRefreshListener {


    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The adapter reads this same list instance; its monitor is the lock shared by the network
     * callback and CountTask.
     */
    public List<DiscountCouponBean> beans;
    public DiscountCouponAdapter adapter;
    public CountTask mTask;
    /**
     * A cancelled Timer cannot be scheduled again, so cancelTimers nulls this field and
     * initCountTime builds a new one on each non-empty load.
     */
    public Timer timer;
    /**
     * Delivers tick messages on the main thread, where adapter updates must run.
     */
    public Handler mHandler;

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown while the fragment is not visible; it restarts only after the next
        // successful load.
        cancelTimers();
    }

    private void cancelTimers() {
        // Drops ticks that are queued but not yet handled, so no refresh arrives after stopping.
        if (mHandler != null) mHandler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    //获取优惠券信息
    private void getDiscountCouponData() {
        JsonObjectBean bean = new JsonObjectBean();
        // The customer id comes from the fragment arguments under "id"; if it is absent, 0 is
        // sent.
        bean.put("userId", getArguments().getInt("id", 0));
        RequestUtil.postRequest(getActivity(), "/telemarketing/order/list",
                "/activity_manage/e_coupon/get_user_coupon_list", bean, true).execute(new MyStringCallback<BaseCallModel<List<DiscountCouponBean>>>(getActivity()) {

            @Override
            public void onResponseError(int e, String s, BaseCallModel body) {
                super.onResponseError(e, s, body);
                Util.showMsg(DiscountCouponFragment.this.getContext(), s, statusLayoutManager);
                // Ends the pull-to-refresh animation on failure too, so the spinner does not stay.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<DiscountCouponBean>>> response) {
                super.onResponseSuccess(response);
                refreshLayout.finishRefresh();
                // The contents are replaced under the list's lock, so CountTask never iterates
                // while they change.
                synchronized (beans) {
                    beans.clear();
                    beans.addAll(response.body().getData());
                }
                // An empty result shows the empty view with the "no coupons for this customer"
                // text and starts no new countdown.
                if (beans.isEmpty()) {
                    statusLayoutManager.showEmpty(0, "该客户暂无优惠券！");
                } else {
                    initCountTime();
                    statusLayoutManager.showContent();
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

    //计时器
    private void initCountTime() {
        // Stops any previous timer first, so only one CountTask decrements endTime; two would
        // count down twice as fast.
        cancelTimers();
        mTask = new CountTask();
        // handleMessage ignores arg1 and redraws the whole list on every message whose what is 1.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        this.timer = new Timer();
        // Fires at once, then every 100 ms on the Timer's own background thread.
        timer.schedule(mTask, 0, 100);
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the adapter so both share one list instance, which getDiscountCouponData
        // later fills in place.
        beans = new ArrayList<>();
        adapter = new DiscountCouponAdapter(beans, getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        recyclerview.setItemAnimator(null);
        // Starts a refresh whose onRefresh callback, registered in setListener, performs the first
        // load.
        refreshLayout.autoRefresh();
        // The whole list comes from one request, so load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initStatusLayout() {

        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_discount_coupon);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading view stays until the first response switches to the empty view or the
        // content.
        statusLayoutManager.showLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDiscountCouponData();
    }

    @Override
    public void onRetry() {
        // A retry from the error or network layouts reloads the same way a pull does.
        onRefresh(refreshLayout);
    }

    @OnClick({R.id.recyclerview, R.id.refresh_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    public class CountTask extends TimerTask {

        @Override
        public void run() {
            // Holds the list's lock for the whole pass, so a reload cannot replace entries in the
            // middle of the loop.
            synchronized (beans) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).endTime > 0) {
                    long time = beans.get(i).endTime - 100;
                    // Example: endTime 250 becomes 150, then 50; on the next tick 50 - 100 is -50,
                    // so endTime is set to 0, no message is sent, and the item is skipped from
                    // then on.
                    if (time <= 0) {
                        beans.get(i).endTime = 0;
                    } else {
                        beans.get(i).isCountDown = true;
                        beans.get(i).endTime = time;
                        // One message per running coupon per tick; each one causes a full adapter
                        // refresh on the main thread.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
            }
        }
    }
}
