/*
 * Shows a paged, pull-to-refresh list of live rooms and opens a chosen room in LiveVideoActivity.
 * getData posts the current page, and optionally a one-day date range, to the room list endpoint.
 * Refresh resets page to 1 and load-more increments it, and the callback then replaces or appends
 * to roomBeans, the list the adapter shares. A calendar popup sets selectData and reloads from
 * page 1. Opening a room depends on a stored flag: when it is false, READ_PHONE_STATE is requested
 * first, and once granted the live engine is set up, the flag saved and the room opened.
 */
package com.ixraria.crm.ui.activity.school;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.LiveRoomAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRoomBean;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.utils.DateUtils;
import com.ixraria.crm.view.popup.CalendarViewPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lzy.okgo.model.Response;
import unnamed.TimeRangeUtil;

public class LiverRoomListActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_title)
    public LinearLayout layoutTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_show_dialog)
    public ImageView btnShowDialog;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public ImmersionBar mImmersionBar;
    public LiveRoomAdapter roomAdapter;
    /**
     * This is the list handed to roomAdapter, and getData clears and refills this same instance,
     * so it must not be swapped for a new one.
     */
    public List<LiveRoomBean.DatasBean> roomBeans;
    public BasePopupView calendarPopup;
    public CalendarViewPopup calendarViewPopup;
    /**
     * True from the popup's beforeShow until its onDismiss.
     */
    public boolean isShowCalendar = false;
    /**
     * The selected day in milliseconds, or 0 for no date filter; getData rewrites it to the start
     * of that day.
     */
    public long selectData = 0;
    /**
     * A one-based page number: refresh sets it to 1, load-more adds one, and a failed load-more is
     * rolled back.
     */
    public int page = 1;

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // 初始化沉浸式
        // 沉浸状态栏
        mImmersionBar.statusBarColor(android.R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        // titleBar applies the status bar adjustment to the title layout; init applies all the
        // settings above, so it comes last.
        mImmersionBar.titleBar(layoutTitle);
        mImmersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room_list);
        // Binding must follow setContentView so the views exist, and it must come before any bound
        // field is used below.
        ButterKnife.bind(this);
        initImmersionBar();
        roomBeans = new ArrayList<>();
        roomAdapter = new LiveRoomAdapter(roomBeans, this);
        recyclerView.setAdapter(roomAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from the first page, and the success callback then clears the list
                // before adding.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if the request fails, onResponseError steps
                // it back so the next load-more asks for the same page.
                page++;
                getData();
            }
        });
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rooms with status 0 are checked against their start time. If getTimeExpend of
                // now and start_date is over 30, a hint is shown and the room is not opened.
                if (roomBeans.get(position).status == 0) {
                    long data = DateUtils.getTimeExpend(System.currentTimeMillis(), roomBeans.get(position).start_date);
                    LogUtil.e("时间差：" + data + "----------:" + System.currentTimeMillis());
                    if (data > 30) {
                        ToastUtils.showShort(getApplicationContext().getString(R.string.live_hint));
                        return;
                    }
                }
                // The stored flag means the phone-state permission was granted before. Without it,
                // the permission request runs first and opens the room only if it is granted.
                if (SharedPreferencesUtils.OpenAuthority.newInstance().getOpenAuthority()){
                    Intent intent = new Intent(LiverRoomListActivity.this, LiveVideoActivity.class);
                    intent.putExtra("DATA", roomBeans.get(position));
                    startActivity(intent);
                }else {
                    gotoPermissions(roomBeans.get(position));
                }
            }
        });
        getData();
    }

    /**
     * The request body carries the page and the fixed page size. When no date is chosen
     * (selectData is 0), startDate and endDate are left out.
     */
    private void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("pageNum", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        if (selectData > 0) {
            // Writing the start of day back keeps selectData normalised. startDate is that day's
            // start and endDate comes from TimeRangeUtil.endOfDay of the same day.
            selectData = TimeRangeUtil.startOfDay(selectData);
            long endTime = TimeRangeUtil.endOfDay(selectData);
            bean.put("startDate", selectData);
            bean.put("endDate", endTime);
        }
        LogUtil.e("直播间列表参数：" + bean.toString());
        RequestUtil.postRequest(this, null, "/crm_room/room/list", bean, true)
                .execute(new MyStringCallback<BaseCallModel<LiveRoomBean>>(this) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel body) {
                super.onResponseError(code, msg, body);
                ToastUtils.showShort(msg);
                // Only a load-more request can run with page above 1, so this undoes its
                // increment; a failed refresh or date change stays on page 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the failed request may have come from
                // either gesture.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<LiveRoomBean>> response) {
                super.onResponseSuccess(response);
                // Page 1 means the first load, a refresh or a date change, so earlier rows are
                // dropped; later pages append.
                if (page == 1) {
                    roomBeans.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // This expects the response to carry data with a datas list; an empty list still
                // reaches the empty-state check below.
                roomBeans.addAll(response.body().getData().datas);
                // The adapter is handed the same list it already holds, so this redraws the rows.
                roomAdapter.setNewData(roomBeans);
                // Chooses between the list and the empty text; for example, a date with no rooms
                // on page 1 shows tvEmpty.
                if (roomBeans.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes this activity out of the app-wide AppManager registry.
        AppManager.getInstance().removeActivity(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_show_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_show_dialog:
                showCalendarView();
                break;
        }
    }

    private void showCalendarView() {
        // The popup is built once and then reused: later taps only show it again, and its
        // selection listener stays attached.
        if (null == calendarPopup) {
            calendarViewPopup = new CalendarViewPopup(this);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.setPopupCallback(new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    isShowCalendar = false;
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                    isShowCalendar = true;
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            });
            builder.isRequestFocus(true);
            // Touches outside the calendar do not close it.
            builder.dismissOnTouchOutside(Boolean.valueOf(false));
            // Anchors the popup to the title layout.
            builder.atView(layoutTitle);
            builder.asCustom(calendarViewPopup);
            calendarPopup = calendarViewPopup;
            calendarViewPopup.setOnClickSelectTimeListener(new CalendarViewPopup.OnClickSelectTimeListener() {
                @Override
                public void onTime(long time) {
                    // A picked day replaces any earlier filter and restarts paging, so the list
                    // shows page 1 for that day.
                    selectData = time;
                    page = 1;
                    getData();
                }
            });
        }
        calendarPopup.show();
    }

    private void gotoPermissions(LiveRoomBean.DatasBean datasBean) {
        // Asks for READ_PHONE_STATE at runtime, and the room opens only on a full grant. A denial
        // leaves the flag false, so the next tap asks again.
        new RTPermission.Builder()
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .start(this, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] grantedPermissions) {
                        //全部同意后调用
                        if (DWLiveEngine.getInstance() == null) {
                            // The live engine is set up only when no instance exists yet, so
                            // repeated grants do not set it up again.
                            DWLiveEngine.init(getApplication(), true);
                        }
                        // Saving the flag lets later taps here, and the gated entries in
                        // SchoolTypeActivity, go straight through.
                        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
                        Intent intent = new Intent(LiverRoomListActivity.this, LiveVideoActivity.class);
                        intent.putExtra("DATA", datasBean);
                        startActivity(intent);
                    }

                    @Override
                    public void onDeined(String[] deniedPermissions) {

                    }
                });
    }
}
