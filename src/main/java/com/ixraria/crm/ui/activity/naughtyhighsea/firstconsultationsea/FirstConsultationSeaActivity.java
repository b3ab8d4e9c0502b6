/*
 * Displays one untracked customer taken from a selected high-sea pool, with progress counters,
 * contact details and two record tabs, and offers actions on that customer: mark the number empty,
 * open the follow-up screen, choose a pool, extract a customer, give one up, and call or upload a
 * call record. Loading is a chain: initView asks for the pools, getHighSeaSuccess stores them and
 * asks for the untracked user, and that response (or an extraction) is stored in tableLayoutBean
 * and drawn by setData. Calling goes from clickPhoneListener through an optional confirm dialog to
 * right(), which requests permissions, and onAllGranted then calls callPhone. callPhone registers
 * the PhoneReceiver, so an outgoing call's end can trigger an automatic call-log upload when
 * upMode is on. phoneStartTime keeps the same call from being uploaded twice.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.NoTitleViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.HighSeaTableLayoutBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.receiver.PhoneReceiver;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer.NaughtyCustomerActivity;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea.PersonPhoneRecordFragment;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.PhoneUtils;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.MyViewPager;
import com.ixraria.crm.view.customdialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

public class FirstConsultationSeaActivity extends BaseActivity implements OnRetryListener, View.OnClickListener,
        CallCenterContract.View, FirstConsultationSeaContract.IHighSeaView, IChooseBottomBackListener, PhoneReceiver.PhoneListener, OnPermissionResultListener, CustomDialog.IClickListener {

    @BindView(R.id.tv_phone_tip)
    public TextView tvPhoneTip;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_intent)
    public TextView tvIntent;
    @BindView(R.id.con_table)
    public ConstraintLayout conTable;
    /**
     * Pager holding the two record fragments: index 0 is the person tab and index 1 is the phone
     * tab.
     */
    public MyViewPager viewpager;
    public ImageView open_shrink_table_img;
    @BindView(R.id.con_table_gone)
    public ConstraintLayout conTableGone;
    public ImageView person_record_img, phone_record_img;
    public LinearLayout person_record_layout, phone_record_layout;
    /**
     * Filled once by initFragment. setData checks its size to decide between creating the
     * fragments and refreshing them.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public TextView empty_phone_text, naughty_customer_text;
    public TextView naughty_all_text, no_track_text, tvTip;
    public TextView choose_high_sea_text, pick_customer_text, give_up_customer_text, upload_record_text;
    /**
     * Current untracked-customer data. It is null until the first response and is replaced by each
     * no-track or pick response. backChooseList changes its highSeasId in place.
     */
    public NoTrackBean tableLayoutBean;
    public List<HighSeaTableLayoutBean> tableList = new ArrayList<>();
    /**
     * Pools offered in the choose dialog; replaced as a whole by each getHighSeaSuccess.
     */
    public List<BottomDialogDataBean> highSeaList = new ArrayList<>();
    public PersonPhoneRecordFragment personFragment;
    public PersonPhoneRecordFragment phoneFragment;
    public FirstConsultationSeaPresenter highSeaPresenter;
    public Dialog loadDialog;

    public CallCenterPresenter callCenterPresenter;
    /**
     * Set from the tapped phone text, then overwritten with the receiver's number when an outgoing
     * call ends; uploadCallRecord reads it.
     */
    public String phoneNumber;
    public PhoneReceiver phoneReceiver;
    /**
     * Start date of the last uploaded call record; -1 means nothing has been uploaded yet.
     */
    public long phoneStartTime = -1;
    /**
     * Read from the "upmode" setting. When true, calls are uploaded automatically after they end
     * and the manual upload button is hidden.
     */
    public boolean upMode = false;
    /**
     * A value of 1 makes clickPhoneListener skip the confirm dialog and go straight to the
     * permission request.
     */
    public int isHaveCallCenterPermission;

    /**
     * Registers the call-state receiver before the call starts, so the end of this call reaches
     * onPhoneStateChanged. It then hands the number to the call-center presenter with the fixed
     * argument 5.
     */
    private void callPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            Util.showToast(this, "电话号码为空！", CodeUtil.TOAST_ERROR);
            return;
        }
        startPhoneRecevier();
        callCenterPresenter.callCenter(this, phoneNumber, 5);
    }

    /**
     * Switches the pager and swaps the two indicator icons. For example, position 1 marks the
     * phone icon as chosen and the person icon as not chosen.
     */
    private void choosePersonPhone(int position) {
        viewpager.setCurrentItem(position);
        person_record_img.setImageResource(position == 0 ? R.drawable.choosed_cicle_icon : R.drawable.no_choose_cicle_icon);
        phone_record_img.setImageResource(position == 0 ? R.drawable.no_choose_cicle_icon : R.drawable.choosed_cicle_icon);
    }

    private void findView() {
        viewpager = findViewById(R.id.viewpager);//需要添加fragment
        open_shrink_table_img = findViewById(R.id.open_shrink_table_img);
        person_record_img = findViewById(R.id.person_record_img);
        phone_record_img = findViewById(R.id.phone_record_img);
        person_record_layout = findViewById(R.id.person_record_layout);
        phone_record_layout = findViewById(R.id.phone_record_layout);
        empty_phone_text = findViewById(R.id.empty_phone_text);
        naughty_customer_text = findViewById(R.id.naughty_customer_text);
        naughty_all_text = findViewById(R.id.naughty_all_text);
        no_track_text = findViewById(R.id.no_track_text);
        choose_high_sea_text = findViewById(R.id.choose_high_sea_text);
        pick_customer_text = findViewById(R.id.pick_customer_text);
        give_up_customer_text = findViewById(R.id.give_up_customer_text);
        upload_record_text = findViewById(R.id.upload_record_text);
        tvTip = findViewById(R.id.tv_tip);
    }

    /**
     * Builds both record fragments for the current user id with type 2; they differ only in the
     * "person" flag. It needs tableLayoutBean and its user to be non-null.
     */
    private void initFragment() {
        personFragment = new PersonPhoneRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("person", true);
        bundle.putInt("id", tableLayoutBean.getUser().getId());
        bundle.putInt("type", 2);
        personFragment.setArguments(bundle);

        phoneFragment = new PersonPhoneRecordFragment();
        Bundle bundle_phone = new Bundle();
        bundle_phone.putBoolean("person", false);
        bundle_phone.putInt("id", tableLayoutBean.getUser().getId());
        bundle_phone.putInt("type", 2);
        phoneFragment.setArguments(bundle_phone);

        fragmentList.add(personFragment);
        fragmentList.add(phoneFragment);
        viewpager.setAdapter(new NoTitleViewPagerAdapter(getSupportFragmentManager(), fragmentList));
    }

    private void initTableLayout(String key, String value) {
        HighSeaTableLayoutBean tableBean = new HighSeaTableLayoutBean();
        tableBean.setKey(key);
        tableBean.setValue(value);
        tableList.add(tableBean);
    }

    /**
     * Redraws the screen from tableLayoutBean, then creates the record tabs or points them at the
     * current user.
     */
    private void setData() {

        if (tableLayoutBean != null) {
            setTableLayoutData();
        }

        // A null bean or zero untracked customers hides the customer table and clears the pool
        // label. For example, userNoTracked 0 shows only the counters.
        if (tableLayoutBean == null || tableLayoutBean.getUserNoTracked() == 0) {
            conTable.setVisibility(View.GONE);
            open_shrink_table_img.setVisibility(View.GONE);
            choose_high_sea_text.setText("");
        } else {

            // Finds the pool whose id equals highSeasId to label it and show its extraction size;
            // for example, eachExtractNumber 5 puts 5 into the tip. If no pool matches, the label
            // keeps its earlier text.
            for (BottomDialogDataBean bean : highSeaList) {
                if (bean.getId() == tableLayoutBean.getHighSeasId()) {
                    choose_high_sea_text.setText(bean.getName());
                    tvTip.setText("*如果没有需要跟踪客户，可以选择公海提取客户，每次提取" + bean.getEachExtractNumber() + "位客户");
                }
            }
            setTableLayout();
            conTable.setVisibility(View.VISIBLE);
            open_shrink_table_img.setVisibility(View.VISIBLE);
        }

        // Leaves the loading state even when the bean is null, so the screen does not stay on the
        // loading layout.
        statusLayoutManager.showContent();

        if (tableLayoutBean == null) {
            return;
        }

        // The first load creates the fragments. Later loads ask both existing fragments to fetch
        // records for the new user id instead of replacing the adapter.
        if (fragmentList.size() == 0) {
            initFragment();
        } else {
            PersonPhoneRecordFragment per = (PersonPhoneRecordFragment) fragmentList.get(0);
            PersonPhoneRecordFragment pho = (PersonPhoneRecordFragment) fragmentList.get(1);
            per.getRecord(tableLayoutBean.getUser().getId());
            pho.getRecord(tableLayoutBean.getUser().getId());
        }
    }

    /**
     * Fills the customer card. The phone text is underlined because tapping it starts a call
     * through onViewClicked.
     */
    private void setTableLayout() {

        tvName.setText(tableLayoutBean.getUser().getName());
        tvPhone.setText(String.valueOf(tableLayoutBean.getUser().getPhone()));
        tvCompany.setText(tableLayoutBean.getUser().getCompany());
        tvEmail.setText(tableLayoutBean.getUser().getEmail());
        tvIntent.setText(tableLayoutBean.getUser().getIntentionName());
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPhone.getPaint().setAntiAlias(true);//抗锯齿
        tvPhone.setTextColor(ContextCompat.getColor(this,R.color.color333));
    }

    /**
     * Shows the counters as "a/b" pairs. For example, naughty 3 of 10 gives "3/10", and 1
     * untracked of 5 extracted gives "1/5".
     */
    private void setTableLayoutData() {
        naughty_all_text.setText(tableLayoutBean.getNaughty() + "/" + tableLayoutBean.getAltogetherNaughty());
        no_track_text.setText(tableLayoutBean.getUserNoTracked() + "/" + tableLayoutBean.getExtractTotal());
    }

    /**
     * Only the confirm button sends the empty-number mark for the current user id; the cancel
     * callback is empty.
     */
    private void signEmptyPhone() {
        new CustomDialog.Builder(this)
                .view()
                .setText("是否标记为空号错误信息？", "取消", "确定", "注：空号信息错误被" + "标记三次，记录将进入垃圾库")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        if (highSeaPresenter != null) {
                            highSeaPresenter.emptyPhone(tableLayoutBean.getUser().getId());
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Registers the receiver once; it stays registered until onDestroy.
     */
    private void startPhoneRecevier() {
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, this);
        }
    }

    /**
     * Reads the latest call log entry for phoneNumber and uploads it. A missing number, no entry,
     * an empty phone or zero times all show the same "no record" dialog.
     */
    private void uploadCallRecord() {
        if (TextUtils.isEmpty(phoneNumber)) {

            showMsgDialog("无此电话通话记录");
            return;
        }

        PhoneRecord phoneRecord = PhoneUtils.readCallLogs(this, phoneNumber);
        if (phoneRecord == null) {
            showMsgDialog("无此电话通话记录");
            return;
        }

        if (TextUtils.isEmpty(phoneRecord.getPhone()) || phoneRecord.getTimes() == 0) {
            showMsgDialog("无此电话通话记录");
            return;
        }
        // A second trigger for the same call, such as the automatic upload followed by the manual
        // button, finds an equal start date and returns without a message.
        if (phoneStartTime == phoneRecord.getStartDate()) {
            return;
        }
        // Stored before the request is sent, so any later trigger for this call's start date
        // returns early.
        phoneStartTime = phoneRecord.getStartDate();
        highSeaPresenter.uploadCallRecord(phoneRecord);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "首咨公海";
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        // Read once when the screen starts.
        isHaveCallCenterPermission = SPUserInfo.getUserInfo().isHaveCallCenterPermission;
        // upmode defaults to false, which leaves the manual upload
        // button visible.
        SharedPreferences preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        upMode = preferences.getBoolean("upmode", false);
        // Uploads happen automatically in onPhoneStateChanged in this mode, so the manual button
        // is removed.
        if (upMode) {
            upload_record_text.setVisibility(View.GONE);
        }
    }

    /**
     * The content layout is installed through the status manager and starts in the loading state;
     * setData later switches it to showContent. Retry clicks go to onRetry.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_first_consultation_sea);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    /**
     * Presenters are created here and the load chain starts: getHighSea, then getHighSeaSuccess,
     * then getNoTrackUser, then getNoTarckUserSuccess.
     */
    @Override
    public void initView() {
        super.initView();
        highSeaPresenter = new FirstConsultationSeaPresenter(this);
        callCenterPresenter = new CallCenterPresenter(this);
        highSeaPresenter.getHighSea();
    }

    /**
     * When the follow-up screen returns, the untracked user is reloaded behind a loading dialog.
     * Only the request code and non-null data are checked, not resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CodeUtil.NAUGHTY_CUSTOMER_SUCCESS && data != null) {
            if (highSeaPresenter != null) {
                showDialog();
                highSeaPresenter.getNoTrackUser();
            }
        }
    }

    /**
     * Runs only when all three requested permissions are granted. It records the granted state,
     * then places the call.
     */
    @Override
    public void onAllGranted(String[] permissions) {
        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
        callPhone();
    }

    @Override
    public void onDeined(String[] permissions) {
        onPermissionDeniedForCallPhone();
    }

    private void onPermissionDeniedForCallPhone() {
        Util.showToast(this, "获取拨打电话权限失败，无法拨打电话！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneReceiver != null) {
            phoneReceiver.unRegisterReceiver(this);
        }
    }

    /**
     * Restarts the full load chain from the pool list.
     */
    @Override
    public void onRetry() {

        if (highSeaPresenter != null) {
            statusLayoutManager.showLoading();
            highSeaPresenter.getHighSea();
        }
    }

    /**
     * Passes the displayed phone text. setTableLayout wrote it with String.valueOf, so it is the
     * phone value as digits.
     */
    @OnClick({R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                clickPhoneListener(tvPhone.getText().toString());
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        open_shrink_table_img.setOnClickListener(this);
        person_record_layout.setOnClickListener(this);
        phone_record_layout.setOnClickListener(this);
        empty_phone_text.setOnClickListener(this);
        naughty_customer_text.setOnClickListener(this);
        choose_high_sea_text.setOnClickListener(this);
        pick_customer_text.setOnClickListener(this);
        give_up_customer_text.setOnClickListener(this);
        upload_record_text.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.open_shrink_table_img:
                //展开收缩表格
                conTableGone.setVisibility(conTableGone.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Reads the visibility after the toggle: the up icon is shown when the extra rows
                // are expanded.
                open_shrink_table_img.setImageResource(conTableGone.getVisibility() == View.VISIBLE ? R.drawable.naughty_up_icon : R.drawable.naughty_down_icon);
                break;
            case R.id.person_record_layout:
                choosePersonPhone(0);
                break;
            case R.id.phone_record_layout:
                choosePersonPhone(1);
                break;
            case R.id.empty_phone_text:
                if (highSeaPresenter != null) {
                    // A user id of 0 means no customer has been extracted yet.
                    if (tableLayoutBean.getUser().getId() == 0) {
                        Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                        return;
                    }
                    signEmptyPhone();
                } else {
                    Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.naughty_customer_text:
                if (highSeaPresenter != null) {
                    if (tableLayoutBean.getUser().getId() == 0) {
                        Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                        return;
                    }
                    // Sends the whole bean with type 2. The result comes back to onActivityResult
                    // under NAUGHTY_CUSTOMER_SUCCESS.
                    Intent intent = new Intent(this, NaughtyCustomerActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("bean", tableLayoutBean);
                    startActivityForResult(intent, CodeUtil.NAUGHTY_CUSTOMER_SUCCESS);
                } else {
                    Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.choose_high_sea_text:
                if (highSeaList.isEmpty()) {
                    Util.showToast(this, "暂无公海", CodeUtil.TOAST_INFO);
                    return;
                }
                // The pool can only be changed once no untracked customers remain.
                if (tableLayoutBean.getUserNoTracked() != 0) {
                    Util.showToast(this, "还有未跟踪客户", CodeUtil.TOAST_INFO);
                    return;
                }
                // The selection is returned through backChooseList.
                Util.showChooseDialog(choose_high_sea_text, 0, 1, highSeaList, getSupportFragmentManager());
                break;
            case R.id.pick_customer_text:
                if (highSeaPresenter != null) {
                    // A highSeasId of 0 means no pool is chosen; backChooseList sets this when the
                    // selection is cleared.
                    if (tableLayoutBean.getHighSeasId() == 0) {
                        //未选择公海
                        Util.showToast(this, "请选择公海！", CodeUtil.TOAST_WRAN);
                        return;
                    }
                    // The request carries the pool id and type 1; the new customer arrives in
                    // pickCustomerSuccess.
                    JsonObjectBean bean = new JsonObjectBean();
                    bean.put("highSeasId", tableLayoutBean.getHighSeasId());
                    bean.put("type", 1);
                    highSeaPresenter.pickCustomer(bean);
                } else {
                    Util.showToast(this, "请选择公海！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.give_up_customer_text:
                if (highSeaPresenter != null) {
                    if (tableLayoutBean.getUser().getId() == 0) {
                        Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                        return;
                    }
                    //放弃该客户
                    JsonObjectBean object = new JsonObjectBean();
                    // Uses type 1 and a fixed reason. On success, giveUpSuccess reloads the next
                    // untracked customer.
                    object.put("userId", tableLayoutBean.getUser().getId());
                    object.put("type", 1);
                    object.put("giveUpReason", "不需要");
                    highSeaPresenter.giveUpCustomer(object);
                } else {
                    Util.showToast(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.upload_record_text:
                uploadCallRecord();
                break;
        }
    }

    /**
     * Creates the loading dialog lazily and reuses that one instance on later calls.
     */
    @Override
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

    /**
     * Uses only the first selected pool and ignores index. An empty or null selection resets
     * highSeasId to 0, so extraction then asks for a pool.
     */
    @Override
    public void backChooseList(int index, List<BottomDialogDataBean> checkList) {
        if (checkList != null && checkList.size() != 0) {
            choose_high_sea_text.setText(checkList.get(0).getName());
            tableLayoutBean.setHighSeasId(checkList.get(0).getId());
            tvTip.setText("*如果没有需要跟踪客户，可以选择公海提取客户，每次提取" + checkList.get(0).getEachExtractNumber() + "位客户");
        } else {
            choose_high_sea_text.setText("");
            tableLayoutBean.setHighSeasId(0);
        }
    }

    @Override
    public void showMsg(String msg_err) {
        Util.showMsg(this, msg_err, statusLayoutManager);
    }

    /**
     * Both button callbacks are empty; the dialog only shows the message.
     */
    @Override
    public void showMsgDialog(String msg_err) {
        new CustomDialog.Builder(this)
                .view()
                .setText(msg_err, "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {

                    }
                })
                .build()
                .show();
    }

    /**
     * Replaces the pool list before asking for the untracked user, so setData can match highSeasId
     * against the new pools.
     */
    @Override
    public void getHighSeaSuccess(List<BottomDialogDataBean> highSea) {

        highSeaList.clear();
        highSeaList.addAll(highSea);
        highSeaPresenter.getNoTrackUser();
    }

    /**
     * Closes the loading dialog opened by onActivityResult or giveUpSuccess, then redraws.
     */
    @Override
    public void getNoTarckUserSuccess(NoTrackBean bean) {

        tableLayoutBean = bean;
        hideDialog();
        setData();
    }

    @Override
    public void pickCustomerSuccess(NoTrackBean bean) {
        // The extracted customer replaces the current bean and the screen is redrawn.
        tableLayoutBean = bean;
        setData();
    }

    @Override
    public void giveUpSuccess() {

        if (highSeaPresenter != null) {
            showDialog();
            highSeaPresenter.getNoTrackUser();
        }
    }

    @Override
    public void uploadRecordSuccess(String record) {
        showMsgDialog(record);
    }

    /**
     * Builds a new dialog each call and replaces the reused instance, so hideDialog closes this
     * one.
     */
    @Override
    public void showDialog(String tips) {
        loadDialog = new LoadDialog().loadDialog(this, tips);
        loadDialog.show();
    }

    @Override
    public Activity getCallPhoneActivity() {
        return this;
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void callCenterSuccess(String text) {
        hideDialog();
        Util.showToast(this, text, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String text) {
        hideDialog();
        Util.showToast(this, text, CodeUtil.TOAST_ERROR);
    }

    /**
     * The number must be exactly 11 characters; for example, a 10-character text shows the error
     * toast. With the flag at 1 it goes straight to right(); otherwise a confirm dialog whose
     * listener is this activity leads to the same right().
     */
    public void clickPhoneListener(String phone) {
        phoneNumber = phone;
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            Util.showToast(this, "电话号码有误！", CodeUtil.TOAST_ERROR);
            return;
        }
        if (isHaveCallCenterPermission != 1) {
            new CustomDialog.Builder(this)
                    .view()
                    .setText("确认拨打：" + phone + "？", "取消", "拨打", "")
                    .setClickListener(this)
                    .build()
                    .show();
        } else {
            right();
        }

    }

    /**
     * Ignores events with an empty number and handles only the end of an outgoing call.
     */
    @Override
    public void onPhoneStateChanged(PhoneReceiver.CallState callState, String incomingNumber) {
        if (TextUtils.isEmpty(incomingNumber)) {
            return;
        }
        switch (callState) {
            case OutgoingEnd:
                phoneNumber = incomingNumber;
                // Waits 1000 ms before the upload step. When upMode is off, the number is only
                // stored for the manual upload button.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (upMode) {
                            uploadCallRecord();
                        }

                    }
                }, 1000);
                break;
        }
    }

    /**
     * Used both as the confirm-dialog callback and for the direct call path. It requests the call,
     * phone-state and call-log permissions, and the result goes to onAllGranted or onDeined.
     */
    @Override
    public void right() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                .start(this, this);
    }

    /**
     * Cancelling the call confirmation does nothing.
     */
    @Override
    public void left() {

    }
}
