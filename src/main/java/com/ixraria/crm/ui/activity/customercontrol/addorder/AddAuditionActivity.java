/*
 * Runs the screen for opening a trial class for one customer, whose id, name and phone arrive in
 * the launching intent. On start it asks AddOrderPresenter for project data and stays on the
 * loading layout until getIntentSuccess shows the content. The user picks project, subject, season
 * and class in that order through bottom dialogs. Each choice comes back through backChooseList,
 * which fills the next option list or starts its fetch and clears every pick below it. A date
 * picker sets the start day and derives an end day three days later. Submitting checks that a
 * class or stage id and a start day exist, posts the order, then closes the screen or shows the
 * server's error.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.PopTip;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * @Package: com.ixraria.crm.ui.activity.customercontrol.addorder
 * @Description: 开试听课
 */
public class AddAuditionActivity extends BaseActivity implements OnRetryListener, AddOrderContract.IAddOrderView
        , IChooseBottomBackListener {
    /**
     * Name and phone are display only, filled from the intent; addAudition reads the name back
     * from tvName as trueName.
     */
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_season)
    public TextView tvSeason;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_time_start)
    public TextView tvTimeStart;
    /**
     * Not clickable; only the date picker callback writes it, and addAudition reads it back as the
     * expiry date.
     */
    @BindView(R.id.tv_time_end)
    public TextView tvTimeEnd;
    /**
     * Filled by getIntentSuccess; while it is null or empty the project dialog is refused with an
     * error toast.
     */
    public List<BottomDialogDataBean> intentList;
    /**
     * Rebuilt from the children of the chosen projects in backChooseList, so the subject dialog
     * offers only subjects of the current projects.
     */
    public List<BottomDialogDataBean> subjectList;
    /**
     * The id fields hold StringUtil.getIdString of the chosen items; an empty string means nothing
     * chosen, which checkData tests for classId and stageId.
     */
    public String subjectId = "";
    public List<BottomDialogDataBean> seasonList;
    public String seasonId = "";
    public List<BottomDialogDataBean> classList;
    public String classId = "";
    public List<BottomDialogDataBean> stageList;
    /**
     * Set only by the CHOOSE_STAGE branch of backChooseList and cleared by every earlier choice.
     */
    public String stageId = "";
    /**
     * Held in a field because the custom layout's buttons, wired inside the builder, must reach
     * the built picker.
     */
    public TimePickerView orderDateView;

    /**
     * Builds a new picker on each call, opened at today and limited to today through the same
     * month and day five years on; opened on the 10th of a month in year Y, the last choice is
     * that day in Y+5.
     */
    private void chooseOrderDate() {
        //实例化Calendar
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        endDate.set(endDate.get(Calendar.YEAR) + 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        // The chosen day arrives as a string that is shown as is and parsed with a midnight time
        // appended.
        orderDateView = new TimePickerBuilder(this, (date, v) -> {
            tvTimeStart.setText(date);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // 结束时间为开始时间后三天
            Long time = TimeUtils.string2Millis(date + " " + "00:00:00") + 259200000;
            tvTimeEnd.setText(TimeUtils.millis2String(time, simpleDateFormat));
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.sure_text);
                    final TextView tvCancel = v.findViewById(R.id.cancel_text);
                    // returnData hands the wheel selection to the callback above before dismiss;
                    // cancel only dismisses, so both date views keep their earlier text.
                    tvSubmit.setOnClickListener(v1 -> {
                        orderDateView.returnData();
                        orderDateView.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> orderDateView.dismiss());
                })
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))
                .build();
        orderDateView.show();
    }

    /**
     * Each dialog opens only when its option list is non-empty; subject also needs a project shown
     * and class a season shown, judged by the TextViews' text, not the id fields.
     */
    @OnClick({R.id.tv_project, R.id.tv_subject, R.id.tv_season, R.id.tv_class, R.id.tv_time_start, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project:
                if (ObjectUtils.isEmpty(intentList)) {
                    Util.t(this, "没有项目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(tvProject, CodeUtil.CHOOSE_PROJECT, 20, intentList, getSupportFragmentManager());
                break;
            case R.id.tv_subject:
                if (TextUtils.isEmpty(tvProject.getText())) {
                    Util.t(this, "请先选择项目！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (ObjectUtils.isEmpty(subjectList)) {
                    Util.t(this, "没有科目数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(tvSubject, CodeUtil.CHOOSE_SUBJECT, 20, subjectList, getSupportFragmentManager());
                break;
            case R.id.tv_season:
                if (ObjectUtils.isEmpty(seasonList)) {
                    Util.t(this, "没有考季数据！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(tvSeason, CodeUtil.CHOOSE_SEASON, 20, seasonList, getSupportFragmentManager());
                break;
            case R.id.tv_class:
                if (TextUtils.isEmpty(tvSeason.getText())) {
                    Util.t(this, "请先选择考季！", CodeUtil.TOAST_WRAN);
                    return;
                }
                if (ObjectUtils.isEmpty(classList)) {
                    Util.t(this, "没有该班次数据！", CodeUtil.TOAST_WRAN);
                    return;
                }
                Util.showChooseDialog(tvClass, CodeUtil.CHOOSE_CLASS, 20, classList, getSupportFragmentManager());
                break;
            case R.id.tv_time_start:
                chooseOrderDate();
                break;
            case R.id.tv_sure:
                addAudition();
                break;
            default:
                break;
        }
    }

    /**
     * Stays -1 when the launching intent has no userId extra.
     */
    public int userId = -1;
    /**
     * Created on first use and reused for every later fetch and the submission, always with the
     * same "submitting" text.
     */
    public Dialog loadDialog;
    public AddOrderPresenter addOrderPresenter;

    @Override
    public void initView() {
        super.initView();
        userId = getIntent().getIntExtra("userId", -1);
        tvName.setText(getIntent().getStringExtra("name"));
        tvPhone.setText(getIntent().getStringExtra("phone"));
        addOrderPresenter = new AddOrderPresenter(this);
        // Nothing calls showDialog here; the loading layout from initStatusLayout covers this
        // fetch until getIntentSuccess.
        addOrderPresenter.getIntentSubject(1);
    }

    /**
     * The three extras put here are the ones initView reads.
     */
    public static void startSelf(Context context, int userId, String name, String phone) {
        context.startActivity(new Intent(context, AddAuditionActivity.class).putExtra("userId", userId)
                .putExtra("name", name)
                .putExtra("phone", phone));
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "开通试听课";
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "提交中");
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

    /**
     * These presenter callbacks only store the list for the next dialog and close the loading
     * dialog shown before the fetch.
     */
    @Override
    public void getClassSuccess(List<BottomDialogDataBean> listData) {
        classList = listData;
        hideDialog();
    }

    @Override
    public void getStageSuccess(List<BottomDialogDataBean> listData) {
        stageList = listData;
        hideDialog();
    }

    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> listData) {
        seasonList = listData;
        hideDialog();
    }

    /**
     * Switches the status layout from loading to content, which makes the form usable.
     */
    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> listData) {
        intentList = listData;
        statusLayoutManager.showContent();
    }

    /**
     * Receives the selection from the bottom dialogs opened in onViewClicked, keyed by the type
     * passed there, and turns the chosen items into display text and an id string through
     * StringUtil.
     */
    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> beanList) {
        switch (type) {
            case CodeUtil.CHOOSE_PROJECT:
                tvProject.setText(StringUtil.getChooseListString(beanList));
                subjectList = new ArrayList<>();
                subjectList.clear();
                // Two chosen projects holding 3 and 2 subjects give a subjectList of 5.
                for (BottomDialogDataBean bottomDialogDataBean : beanList) {
                    subjectList.addAll(bottomDialogDataBean.getList());
                }
                // Choosing a project makes the subject, season and class shown below it stale, so
                // their text and ids are cleared.
                tvClass.setText("");
                tvSeason.setText("");
                tvSubject.setText("");
                classId = "";
                seasonId = "";
                stageId = "";
                break;
            // A new subject refetches seasons and clears the season and class below it; seasonList
            // keeps its old items until getSeasonSuccess replaces them.
            case CodeUtil.CHOOSE_SUBJECT:
                subjectId = StringUtil.getIdString(beanList);
                tvSubject.setText(StringUtil.getChooseListString(beanList));
                showDialog();
                addOrderPresenter.getSeasonData(new JSONObject());
                tvClass.setText("");
                tvSeason.setText("");
                classId = "";
                seasonId = "";
                stageId = "";
                break;
            case CodeUtil.CHOOSE_SEASON:
                seasonId = StringUtil.getIdString(beanList);
                tvSeason.setText(StringUtil.getChooseListString(beanList));
                showDialog();
                // Class and stage lists both depend on subjectId and seasonId, so both are
                // refetched together under one loading dialog.
                addOrderPresenter.getClassData(subjectId, seasonId, "0,1", 0);
                addOrderPresenter.getStageData(subjectId, seasonId);
                // A new season invalidates the class shown, so its text and id are cleared while the new
                // class list loads.
                tvClass.setText("");
                classId = "";
                stageId = "";
                break;
            case CodeUtil.CHOOSE_CLASS:
                tvClass.setText(StringUtil.getChooseListString(beanList));
                classId = StringUtil.getIdString(beanList);
                break;
            // Only the id is kept; no TextView shows the stage.
            case CodeUtil.CHOOSE_STAGE:
                stageId = StringUtil.getIdString(beanList);
                break;
            default:
                break;
        }
    }

    /**
     * Either id is enough: classId set with stageId empty passes on to the date check. The end day
     * is not checked because the picker always sets it together with the start.
     */
    public boolean checkData() {
        if (classId.isEmpty() && stageId.isEmpty()) {
            ToastUtils.showShort("请选择班次或段次");
            return false;
        }
        if (TextUtils.isEmpty(tvTimeStart.getText())) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        }
        return true;
    }

    /**
     * Returns early without a request when checkData fails; otherwise shows the loading dialog and
     * relies on onFinish to close it after success or error.
     */
    public void addAudition() {
        if (!checkData()) {
            return;
        }
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("crmUserId", userId);//int 用户id
        jsonObjectBean.put("trueName", tvName.getText());//string 姓名
        jsonObjectBean.put("classIds", classId);//string 班次id
        jsonObjectBean.put("sectionIds", stageId);//String 段id
        // Both dates are sent as the value TimeUtils.string2Millis gives for midnight of the shown
        // day. The three-day offset above adds milliseconds to that value.
        jsonObjectBean.put("beginDate", TimeUtils.string2Millis(tvTimeStart.getText().toString() + " 00:00:00"));//开始时间
        jsonObjectBean.put("expireDate", TimeUtils.string2Millis(tvTimeEnd.getText().toString() + " 00:00:00"));//结束时间
        RequestUtil.postRequest(AddAuditionActivity.this, "/telemarketing/order/add",
                "/telemarketing/order/add_audition", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel>(AddAuditionActivity.this) {

            @Override
            public void onFinish() {
                super.onFinish();
                AddAuditionActivity.this.hideDialog();
            }

            // The screen stays open on a server error, so the same form can be submitted again.
            @Override
            public void onResponseError(int errorCode, String errorMsg, BaseCallModel body) {
                super.onResponseError(errorCode, errorMsg, body);
                PopTip popTip = new PopTip(AddAuditionActivity.this, errorMsg);
                popTip.setPopupGravity(Gravity.CENTER).showPopupWindow();
            }

            // Success closes the screen without returning a result to the caller.
            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                ToastUtils.showShort("添加成功");
                AddAuditionActivity.this.finish();
            }
        });
    }

    /**
     * Wraps activity_add_audition with loading, error and network layouts, registers this activity
     * for retries and starts on loading.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_add_audition);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    /**
     * Repeats the first fetch of initView with the presenter created there.
     */
    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        addOrderPresenter.getIntentSubject(1);
    }
}
