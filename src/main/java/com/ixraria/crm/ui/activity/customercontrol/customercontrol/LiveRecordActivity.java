/*
 * Shows a paged list of live sessions that can be narrowed by project, subject and day. initView
 * sets up the list adapter and the refresh layout. It then asks AddOrderPresenter for the project
 * choices, which arrive later through getIntentSuccess, and runs onRefresh to load page one. The
 * filter text views and the intentId and subjectId fields are the shared state: the date picker
 * and the bottom choose dialogs fill them, onRefresh clears them, and getData reads them to build
 * each request. Responses fill saleOrderList, which the adapter wraps, and a tap on a row either
 * opens LiveWatchingActivity or fetches that room's count through countNum.
 */
package com.ixraria.crm.ui.activity.customercontrol.customercontrol;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.LiveRecordAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRecordBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.ActivityLiveRecordBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderContract;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderPresenter;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 直播情况
 */
public class LiveRecordActivity extends BaseActivity implements OnRetryListener, OnRefreshLoadMoreListener, IChooseBottomBackListener, AddOrderContract.IAddOrderView {
    /**
     * Bound to the content view built in initStatusLayout, so it is null until that method has
     * run.
     */
    public ActivityLiveRecordBinding binding;
    /**
     * Created by the first showDialog call and reused by every later request.
     */
    public Dialog loadDialog;
    /**
     * Rebuilt on each showDate call; the confirm and cancel handlers read this field, so they act
     * on the picker that is currently shown.
     */
    public TimePickerView orderDateView;
    /**
     * 1-based page number sent as pageNum; onRefresh and search reset it to 1, and onLoadMore
     * advances it before the request.
     */
    public int page = 1;
    /**
     * The adapter is built on this list, which is changed in place and never replaced, so mAdapter
     * keeps seeing the same rows.
     */
    public ArrayList<LiveRecordBean.DatasBean> saleOrderList = new ArrayList<>();
    public LiveRecordAdapter mAdapter;

    /**
     * Project choices stored by getIntentSuccess; stays null until that callback has run.
     */
    public List<BottomDialogDataBean> intentList;
    /**
     * Id string of the chosen projects, taken from StringUtil.getIdString; empty means no project
     * filter.
     */
    public String intentId;
    /**
     * Subject choices collected from the sub-lists of every chosen project in chooseProjectBack.
     */
    public List<BottomDialogDataBean> subjectList;
    public String subjectId;
    public AddOrderPresenter addOrderPresenter;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "直播情况";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_live_record);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        // The binding wraps the view that the status layout inflated from activity_live_record.
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter wraps saleOrderList itself, so later changes to that list need only
        // notifyDataSetChanged.
        mAdapter = new LiveRecordAdapter(saleOrderList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // Child clicks are told apart by view id: tv_see_live opens the watching screen for that
        // row's room, and tv_percent loads the room's count.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveRecordBean.DatasBean item = mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_see_live) {
                LiveWatchingActivity.startSelf(this, item);
            } else if (view.getId() == R.id.tv_percent) {
                countNum(item);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        addOrderPresenter = new AddOrderPresenter(this);
        // The project choices load alongside the first page; the result arrives later through
        // getIntentSuccess.
        addOrderPresenter.getIntentSubject(1);
        // Loads page one with all filters cleared.
        onRefresh(binding.refreshLayout);
    }

    /**
     * Every request opens this dialog, and its callbacks close it again through hideDialog.
     */
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void showMsg(String err) {
        ToastUtils.showShort(err);
    }

    /**
     * The click listeners are attached by LiveRecordActivity_ViewBinding; each listed view id is
     * routed here.
     */
    @OnClick({R.id.tv_date, R.id.tv_project, R.id.tv_subject, R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showDate();
                break;
            case R.id.tv_project:
                Util.showChooseDialog(binding.tvProject, CodeUtil.CHOOSE_PROJECT, 1, intentList, getSupportFragmentManager());
                break;
            case R.id.tv_subject:
                // subjectList is only built when a project is chosen, so the subject dialog is
                // refused while no project id is set.
                if (ObjectUtils.isEmpty(intentId)) {
                    ToastUtils.showShort("请先选中项目");
                    return;
                }
                Util.showChooseDialog(binding.tvSubject, CodeUtil.CHOOSE_SUBJECT, 1, subjectList, getSupportFragmentManager());
                break;
            case R.id.search_img:
                search();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so that getData fetches the next page and
        // appends it.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh also wipes the project, subject and date filters, so page one is
        // loaded unfiltered.
        ViewUtil.setTextEmpty(binding.tvProject, binding.tvSubject, binding.tvDate);
        intentId = "";
        subjectId = "";
        binding.tvDate.setText("");
        page = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // The retry action of the error or network layout reloads page one, and this clears the
        // filters as well.
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        switch (type) {
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(list);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(list);
                break;
        }
    }

    private void search() {
        // Reloads page one and keeps the current filters, unlike onRefresh.
        page = 1;
        getData();
    }

    /**
     * The picker opens on today and its result callback writes the chosen value into tvDate, which
     * getData later parses as yyyy-MM-dd.
     */
    public void showDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the year is moved back, so for a today of day D in year Y the earliest pick is day
        // D in year Y minus 3, and the latest is today.
        startDate.set(selectedDate.get(Calendar.YEAR) - 3, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        orderDateView = new TimePickerBuilder(this, (date, v) -> binding.tvDate.setText(date)).setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    TextView tvSubmit = v.findViewById(R.id.sure_text);
                    TextView ivCancel = v.findViewById(R.id.cancel_text);
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData hands the current wheel value to the builder's callback,
                        // which fills tvDate, and then the picker closes.
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                .build();
        orderDateView.show();
    }

    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> list) {
        intentList = list;
    }

    /**
     * A new project choice invalidates any earlier subject, so the subject text and id are cleared
     * and subjectList is rebuilt from the sub-lists of all chosen projects.
     */
    private void chooseProjectBack(List<BottomDialogDataBean> list) {
        binding.tvSubject.setText("");
        subjectId = "";
        subjectList = new ArrayList<>();
        for (BottomDialogDataBean bean : list) {
            subjectList.addAll(bean.getList());
        }
        intentId = StringUtil.getIdString(list);
        binding.tvProject.setText(StringUtil.getChooseListString(list));

    }


    private void chooseSubjectBack(List<BottomDialogDataBean> list) {
        subjectId = StringUtil.getIdString(list);
        binding.tvSubject.setText(StringUtil.getChooseListString(list));
    }

    /**
     * Builds one request from the current filters and page and posts it; the result replaces the
     * list on page one and is appended on later pages.
     */
    public void getData() {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//yyyy-MM-dd
        try {
            // An empty date text leaves date out of the request; text that fails to parse is
            // printed and the request still goes out without a date.
            if (!TextUtils.isEmpty(binding.tvDate.getText())) {
                Date date = dateFormat.parse(binding.tvDate.getText().toString());
                // Sent as epoch milliseconds for midnight of that day in the default time zone.
                bean.put("date", date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty id goes out as an empty string; any other id string is parsed as a long, so
        // "12" is sent as 12.
        bean.put("projectId", ObjectUtils.isEmpty(intentId) ? "" : Long.parseLong(intentId));
        bean.put("subjectId", ObjectUtils.isEmpty(subjectId) ? "" : Long.parseLong(subjectId));
        bean.put("pageNum", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.postRequest(this, "/telemarketing/user/list", "/telemarketing/live/list", bean, true).execute(new MyStringCallback<BaseCallModel<LiveRecordBean>>(this) {
            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<LiveRecordBean> response) {
                super.onResponseError(code, errorMsg, response);
                hideDialog();
                // A failed page shows the error layout, and its retry action calls onRetry.
                statusLayoutManager.showError();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<LiveRecordBean>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                // Ends the refresh or load-more animation that started this request.
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                statusLayoutManager.showContent();
                List<LiveRecordBean.DatasBean> list = response.body().getData().getDatas();
                // Page one replaces the list, and an empty page one shows the empty layout and
                // returns before the adapter is notified; later pages append.
                if (page == 1) {
                    if (list.isEmpty()) {
                        // b is true when the project id, the subject id or the date text is
                        // non-empty, which picks the no-search-results text over the plain no-data
                        // text.
                        boolean b = !ViewUtil.isTextEmpty(intentId, subjectId, binding.tvDate.getText().toString());
                        statusLayoutManager.showEmpty(0, b ? "没有搜索到相关内容" : "没有数据！");
                        return;
                    } else {
                        saleOrderList.clear();
                        saleOrderList.addAll(list);
                    }
                } else {
                    saleOrderList.addAll(list);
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

    /**
     * Asks the server for the count of one room, stores it on that row and makes the row show its
     * attendance.
     */
    public void countNum(LiveRecordBean.DatasBean dataBean) {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("roomId", dataBean.getRoomId());
        RequestUtil.postRequest(this, "/telemarketing/user/list", "/telemarketing/live/queryCount", bean, true).execute(new MyStringCallback<BaseCallModel<LiveRecordBean.DatasBean>>(this) {
            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<LiveRecordBean.DatasBean> response) {
                super.onResponseError(code, errorMsg, response);
                hideDialog();
                statusLayoutManager.showError();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<LiveRecordBean.DatasBean>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                // The row object itself is updated, so a full notify redraws it; if that row is
                // opened afterwards, LiveWatchingActivity shows this count in its header.
                dataBean.setCountNum(response.body().getData().getCountNum());
                dataBean.setShowAttendance(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
