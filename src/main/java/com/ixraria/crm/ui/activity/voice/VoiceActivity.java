/*
 * Lists call recordings page by page, filtered by school, call type, a start and end date, and a
 * keyword. initView sets up the list, fills the call-type choices locally, loads the school
 * choices from the server and requests the first page. Every query goes through getData, which
 * reads the shared pageNum, schoolId and callTypeId fields together with the current text of the
 * date and keyword views. Refresh, search and a new filter choice reset pageNum to 1, while
 * load-more increments it and a failed page steps it back. Choices made in the bottom dialog
 * return through backChooseList.
 */
package com.ixraria.crm.ui.activity.voice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.VoiceAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.bean.VoiceBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.VoicePopup;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.annimon.stream.Collectors;
import androidx.core.content.ContextCompat;
import com.lzy.okgo.model.Response;
import com.annimon.stream.Stream;
import com.annimon.stream.Objects;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lzy.okgo.request.base.Request;
import com.blankj.utilcode.util.ToastUtils;

public class VoiceActivity extends BaseActivity implements IChooseBottomBackListener, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_start_time)
    public TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    public TextView btnEndTime;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.btn_search)
    public ImageView btnSearch;
    @BindView(R.id.btn_fx)
    public TextView btnFx;
    @BindView(R.id.btn_call_type)
    public TextView btnCallType;
    /**
     * Kept as a field because the custom layout's confirm and cancel buttons need to reach the
     * picker they belong to.
     */
    public TimePickerView orderDateView;
    /**
     * Page counter starting at 1; page 1 replaces the list and later pages append to it.
     */
    public int pageNum = 1;
    public List<VoiceBean.DatasBean> data;
    public VoiceAdapter adapter;
    /**
     * Request codes passed to Util.showChooseDialog and handed back to backChooseList to tell
     * which list a choice came from.
     */
    public static final int TYPE_SCHOOL = 900;
    public static final int TYPE_CALL = 901;
    public List<BottomDialogDataBean> schoolList;
    public List<BottomDialogDataBean> callTypeList;
    /**
     * The value -1 is sent while no school or call type has been chosen, and again after a choice
     * comes back empty.
     */
    public int schoolId = -1;
    public int callTypeId = -1;
    public VoicePopup voicePopup;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "录音管理";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_voice);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();

    }

    @Override
    public void initView() {
        super.initView();
        schoolList = new ArrayList<>();
        callTypeList = new ArrayList<>();
        data = new ArrayList<>();
        adapter = new VoiceAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.btn_voice) {
                    // Reads the item from the activity's data field, which getData keeps as the
                    // same list the adapter shows, so the position matches the tapped row.
                    voicePopup = new VoicePopup(VoiceActivity.this, data.get(position).callRecordUrl, data.get(position).recordUrlName);
                    voicePopup.showPopupWindow();
                }
            }
        });
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        getCallTypeList();
        getSchoolData();
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getCallTypeList() {
        // The first argument is the id that becomes callTypeId, so picking 意向客户 sends callType 3.
        // Id 0 is a real choice here, distinct from the -1 used when nothing is chosen.
        callTypeList.add(new BottomDialogDataBean(0, "未知", 0, null));
        callTypeList.add(new BottomDialogDataBean(1, "非公海", 0, null));
        callTypeList.add(new BottomDialogDataBean(2, "淘公海", 0, null));
        callTypeList.add(new BottomDialogDataBean(3, "意向客户", 0, null));
        callTypeList.add(new BottomDialogDataBean(4, "成交客户", 0, null));

    }

    //获取学校数据
    private void getSchoolData() {
        new MyHttpUtil().getDataNotSame(getApplicationContext(), "/headmaster/record_list/list", "/organization/school/access_school", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The reply is expected to be a JSON array of schools; each school becomes a
                // choice item carrying its id and name.
                List<SchoolBean> schoolBeans = new Gson().fromJson(json, new TypeToken<List<SchoolBean>>() {
                }.getType());
                List<BottomDialogDataBean> dataList = Stream.of(schoolBeans)
                        .map(bean -> new BottomDialogDataBean(bean.getId(), bean.getName(), 0, null))
                        .collect(Collectors.toList());
                // Replaces any earlier choices; the button text then tells the user whether any
                // school can be chosen.
                schoolList.clear();
                schoolList.addAll(dataList);
                if (dataList.isEmpty()) {
                    btnFx.setText("暂无学校");
                } else {
                    btnFx.setText("选择学校");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure only the hint changes, so text already set on the button still shows.
                btnFx.setHint("暂无学校");
            }

        });
    }


    private void getData() {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", Constant.PAGE_SIZE);
            params.put("schoolId", schoolId);
            // Both dates are read back from the date buttons, so their text must be in yyyy-MM-dd
            // form. Each is sent as epoch milliseconds for local midnight of that day.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            // If the start text does not parse, neither date is added, because the end date is
            // parsed after it inside the same try; the request still goes out without them.
            try {
                params.put("startDate", formatter.parse(btnStartTime.getText().toString()).getTime());
                params.put("endDate", formatter.parse(btnEndTime.getText().toString()).getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }
            params.put("keyword", etInput.getText().toString().trim());
            params.put("callType", callTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request call = RequestUtil.postRequest(this, "/headmaster/record_list/list", "/headmaster/record_list/list", params, true);
        // A null request ends the method without sending anything.
        if (call == null) {
            return;
        }
        call.execute(new MyStringCallback<BaseCallModel<VoiceBean>>(this) {

            @Override
            public void onResponseSuccess(Response<BaseCallModel<VoiceBean>> response) {
                super.onResponseSuccess(response);

                statusLayoutManager.showContent();
                List<VoiceBean.DatasBean> data = response.body().getData().datas;
                // For page 1 the response list becomes both the activity's data list and the
                // adapter's; later pages are appended and the adapter is told the whole set
                // changed.
                if (pageNum == 1) {
                    if (data.isEmpty()) {
                        // An empty first page switches the status layout to its empty view.
                        statusLayoutManager.showEmpty();
                    } else {
                        VoiceActivity.this.data = data;
                        adapter.setNewData(VoiceActivity.this.data);
                    }
                } else {
                    if (data.isEmpty()) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        VoiceActivity.this.data.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onResponseError(int code, String msg, BaseCallModel<VoiceBean> response) {
                super.onResponseError(code, msg, response);
                // Stepping back keeps a failed load-more retryable: if page 3 fails, pageNum
                // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                // decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are finished whatever the outcome, since the same request serves
                // pull-to-refresh and load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.btn_call_type, R.id.btn_start_time, R.id.btn_end_time, R.id.btn_fx,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call_type:
                // The chosen items come back through backChooseList tagged with TYPE_CALL, which
                // decides the field to update.
                Util.showChooseDialog((TextView) view, TYPE_CALL, 1, callTypeList, getSupportFragmentManager());
                break;
            case R.id.btn_start_time:
                chooseOrderDate(btnStartTime);
                break;
            case R.id.btn_end_time:
                chooseOrderDate(btnEndTime);
                break;
            case R.id.btn_fx:
                Util.showChooseDialog((TextView) view, TYPE_SCHOOL, 1, schoolList, getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void chooseOrderDate(TextView view) {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();


        // The picker allows dates from ten years before today up to today, and it opens on today.
        startDate.set(startDate.get(Calendar.YEAR) - 10, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        orderDateView = new TimePickerBuilder(this, (date, v) -> {

            // The picked date only becomes the button text, which getData reads on its next
            // request; choosing a date does not reload the list.
            view.setText(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    final TextView sureText = v.findViewById(R.id.sure_text);
                    final TextView cancelText = v.findViewById(R.id.cancel_text);
                    sureText.setOnClickListener(v12 -> {
                        // returnData delivers the current wheel selection to the callback above
                        // before the picker closes.
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    cancelText.setOnClickListener(v1 -> {
                        orderDateView.dismiss();
                    });
                })
                .isCenterLabel(false)//是否显示标签
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                .build();
        orderDateView.show();
    }


    /**
     * Shows the first chosen item's name and returns its id; a null or empty choice clears the
     * text and returns -1. Only the first item counts, even if several come back.
     */
    private int setUpChosenText(TextView v, List<BottomDialogDataBean> data) {
        if (Objects.isNull(data) || data.isEmpty()) {
            v.setText("");
            return -1;
        } else {
            v.setText(data.get(0).getName());
            return data.get(0).getId();
        }
    }


    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> data) {
        switch (type) {
            case TYPE_CALL:
                // A real choice, such as 淘公海 with id 2, reloads from page 1. An empty choice sets
                // the filter back to -1 without reloading, so the shown list keeps the old filter
                // until the next refresh.
                callTypeId = setUpChosenText(btnCallType, data);
                if (callTypeId != -1) {
                    onRefresh(refreshLayout);
                }
                break;
            case TYPE_SCHOOL:
                schoolId = setUpChosenText(btnFx, data);
                if (schoolId != -1) {
                    onRefresh(refreshLayout);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // The search button restarts at page 1 with the current keyword and filters.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onResponseError undoes this if the page fails.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();

    }
}
