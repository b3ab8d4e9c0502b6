/*
 * Shows the viewers of one live room page by page, under a header with the session time and a
 * viewer count. startSelf stores the room both in the static liveBean and in the Intent, onCreate
 * falls back to the Intent copy, and titleString and getData then read it. initView runs
 * onRefresh, and each getData response fills the header, creates the adapter over the data list on
 * page one, and replaces or appends rows. Tapping a phone number asks for call permissions and,
 * once all of them are granted, dials it at once.
 */
package com.ixraria.crm.ui.activity.customercontrol.customercontrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.LiveWatchingAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRecordBean;
import com.ixraria.crm.bean.LiveWatchingBean;
import com.ixraria.crm.databinding.ActivityLiveWatchingBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 直播观察
 */
public class LiveWatchingActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener {
    public ActivityLiveWatchingBinding binding;
    public Dialog loadDialog;
    /**
     * 1-based page number sent as pageNum; onRefresh resets it and onLoadMore advances it.
     */
    public int page = 1;
    /**
     * Rows shown by the adapter; they are cleared and refilled on page one and appended to on
     * later pages.
     */
    public ArrayList<LiveWatchingBean.DatasBean> data = new ArrayList<>();
    public LiveWatchingAdapter mAdapter;
    /**
     * The room is handed over in this static field. titleString and getData read it, so the
     * screen must be opened through startSelf, which also puts the room in the Intent for a
     * screen restored after the process was killed.
     */
    public static LiveRecordBean.DatasBean liveBean;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void startSelf(Context context, LiveRecordBean.DatasBean bean) {
        liveBean = bean;
        context.startActivity(new Intent(context, LiveWatchingActivity.class)
                .putExtra("liveBean", bean)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static field wins, and the Intent copy is read only when the field is null; this
        // runs before super.onCreate so that liveBean is ready for anything that base call runs.
        if (liveBean == null) {
            liveBean = (LiveRecordBean.DatasBean) getIntent().getSerializableExtra("liveBean");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        // Reads liveBean, so it depends on onCreate having set it.
        return "直播名称：" + liveBean.getRoomName();
    }


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_live_watching);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No adapter is set here. A successful first-page response creates the adapter and attaches it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        onRefresh(binding.refreshLayout);
    }

    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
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
        onRefresh(binding.refreshLayout);
    }

    /**
     * Requests one page of viewers for liveBean's room and fills the header and the list from the
     * answer.
     */
    public void getData() {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("roomId", liveBean.getRoomId());
        bean.put("pageNum", page);
        // Asks for pages a hundred times PAGE_SIZE long, for example 1000 rows if PAGE_SIZE were
        // 10.
        bean.put("pageSize", Constant.PAGE_SIZE * 100);
        RequestUtil.postRequest(this, "/telemarketing/user/list", "/telemarketing/live/details", bean, true).execute(new MyStringCallback<BaseCallModel<LiveWatchingBean>>(this) {
            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<LiveWatchingBean> response) {
                super.onResponseError(code, errorMsg, response);
                hideDialog();
                statusLayoutManager.showError();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<LiveWatchingBean>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                statusLayoutManager.showContent();
                // Only the second space-separated part of the end date is kept, so a start of "A
                // B" and an end of "C D" show as "A B-D"; an end with no space is shown whole.
                String[] split = liveBean.getEndDate().split(" ");
                binding.tvTime.setText(liveBean.getStartDate() + "-" + (split.length > 1 ? split[1] : split[0]));
                // Shows the viewer count from this response over the count stored in liveBean, for
                // example 12/40.
                binding.tvCount.setText(response.body().getData().getUserNum() + "/" + liveBean.getCountNum());
                // A status of 2 picks the actual-viewers label; any other status picks the
                // current-viewers label.
                binding.tvTipCount.setText(response.body().getData().getStatus() == 2 ? "实际观看人数：" : "当前观看人数：");
                List<LiveWatchingBean.DatasBean> list = response.body().getData().getDatas();
                // A new adapter is built on the first page only, and it always wraps the same data
                // list.
                if (mAdapter == null || page == 1) {
                    // The status 2 flag is fixed into the adapter when page one arrives, and later
                    // pages keep it.
                    mAdapter = new LiveWatchingAdapter(data, response.body().getData().getStatus() == 2);
                    binding.recyclerView.setAdapter(mAdapter);
                }
                // The listener is set again on every response and replaces the one already on the
                // current adapter.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.tv_phone) {
                        // All three permissions must be granted; onDeined does nothing, so a
                        // refusal leaves the number undialed.
                        new RTPermission.Builder()
                                .permissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                                .start(LiveWatchingActivity.this, new OnPermissionResultListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onAllGranted(String[] grantedPermissions) {
                                        // Records in shared preferences that the permissions were
                                        // granted, then dials.
                                        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
                                        //权限授权后再调转拨号界面，实现立即拨打的效果
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // The tapped child is the phone TextView, so its text
                                        // becomes the tel: URI that ACTION_CALL dials without
                                        // showing a dialer screen first.
                                        Uri data = Uri.parse("tel:" + ((TextView) view).getText().toString());
                                        intent.setData(data);
                                        LiveWatchingActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onDeined(String[] deniedPermissions) {
                                        //获取权限失败
                                    }
                                });
                    }
                });
                // Page one replaces the rows, and an empty page one shows the empty layout and
                // returns before the adapter is notified; later pages append.
                if (page == 1) {
                    if (list.isEmpty()) {
                        statusLayoutManager.showEmpty(0, "没有数据！");
                        return;
                    } else {
                        data.clear();
                        data.addAll(list);
                    }
                } else {
                    data.addAll(list);
                }
                // A page shorter than PAGE_SIZE ends paging: if PAGE_SIZE were 10, a page of 7
                // rows would stop any further load-more.
                if (list.size() < Constant.PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
