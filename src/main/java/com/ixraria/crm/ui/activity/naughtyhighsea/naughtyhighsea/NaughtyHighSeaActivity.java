/*
 * Runs a screen where the user picks a pool of customers (公海), pulls customers from it and works
 * the current one by calling, flagging the number as empty, giving up or swapping. Loading is a
 * chain: initView asks HighSeaPresenter for the pools, getHighSeaSuccess keeps the filtered list
 * and then requests the current untracked customer, and getNoTarckUserSuccess stores that
 * NoTrackBean and fills the views through setData. Most buttons read the shared tableLayoutBean
 * and send a JsonObjectBean to the presenter, whose success callbacks reload or redraw. A call
 * goes through a confirm dialog or straight to a permission request, then to CallCenterPresenter.
 * A PhoneReceiver is registered so the call log can be uploaded after an outgoing call ends.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.MyViewPager;
import com.ixraria.crm.view.customdialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import androidx.core.content.ContextCompat;

/**
 * The activity is its own listener for several callbacks. right() serves as the call-confirm
 * dialog's positive button and as the direct path when the call-center flag is set, and
 * onAllGranted and onDeined receive the permission result that right() requests.
 */
public class NaughtyHighSeaActivity extends BaseActivity implements OnRetryListener, View.OnClickListener, HighSeaContract.IHighSeaView, CallCenterContract.View, IChooseBottomBackListener, PhoneReceiver.PhoneListener, OnPermissionResultListener, CustomDialog.IClickListener {

    public ImageView open_shrink_table_img;
    /**
     * Folded and unfolded by open_shrink_table_img, whose icon is chosen from this view's
     * visibility after each toggle.
     */
    @BindView(R.id.con_table_gone)
    public ConstraintLayout conTableGone;
    public ImageView person_record_img;
    public LinearLayout person_record_layout;
    public ImageView phone_record_img;
    public LinearLayout phone_record_layout;
    public TextView empty_phone_text;
    public TextView naughty_customer_text;
    public TextView choose_high_sea_text;
    public TextView pick_customer_text;
    public TextView give_up_customer_text;
    public TextView upload_record_text;
    public TextView naughty_all_text;
    public TextView no_track_text;
    public MyViewPager viewpager;
    @BindView(R.id.ll_table)
    public ConstraintLayout conTable;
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

    /**
     * Its visibility and tvTipBlue's are set together in backChooseList from the bean type and the
     * chosen pool's area id.
     */
    @BindView(R.id.tv_blue)
    public TextView tvBlue;
    @BindView(R.id.tv_tip_blue)
    public TextView tvTipBlue;
    @BindView(R.id.tv_phone_tip)
    public TextView tvPhoneTip;
    /**
     * Made visible in initView; tapping it gives up the current customer with type 2 and loads
     * another.
     */
    @BindView(R.id.iv_refresh)
    public TextView iv_refresh;

    public TextView tvTip;

    /**
     * Latest customer state from the presenter; null until the first load succeeds. Click handlers
     * read it directly, so they rely on a load having finished first.
     */
    public NoTrackBean tableLayoutBean;
    /**
     * Set to 1 by pick_customer_text and to 2 by tv_blue just before pickCustomer.
     * pickCustomerSuccess passes it to setPhoneBack, so 1 gives a white phone background and 2 the
     * tinted one.
     */
    public int tempType = 0;
    /**
     * Filled once by initFragment: index 0 is the personal record page, index 1 the phone record
     * page, matching positions 0 and 1 in choosePersonPhone.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public HighSeaPresenter highSeaPresenter;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Pools kept after filtering; used to look up the pool name in setData and as the options of
     * the chooser dialog.
     */
    public List<BottomDialogDataBean> highSeaList = new ArrayList<>();
    /**
     * Reused by showDialog() but replaced by showDialog(String); hideDialog closes whichever
     * instance the field holds.
     */
    public Dialog loadDialog;
    public PhoneReceiver phoneReceiver;
    /**
     * Written by clickPhoneListener before validation and by onPhoneStateChanged; read by
     * callPhone and uploadCallRecord.
     */
    public String phoneNumber;
    /**
     * Read in initData; a value of 1 makes clickPhoneListener skip the confirm dialog.
     */
    public int isHaveCallCenterPermission;

    /**
     * Looks up the views that carry no binding annotation. initData calls it; setListener, setData
     * and the click handlers use these fields.
     */
    private void findView() {
        viewpager = findViewById(R.id.viewpager);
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

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "淘公海";
    }

    /**
     * 加载状态布局
     */
    @Override
    public void initStatusLayout() {
        // The retry listener is this activity, so the error and network layouts lead to onRetry.
        // Loading stays on screen until setData calls showContent.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        //状态布局配置
        builder.setContentLayoutId(R.layout.naughty_high_sea_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        //构建状态布局管理器
        statusLayoutManager = builder.build();
        //更新状态
        statusLayoutManager.showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        //1是有  0是无
        isHaveCallCenterPermission = getSharedPreferences("userinfo", Context.MODE_PRIVATE).getInt("isHaveCallCenterPermission", 0);
        //通话结束后自动上传通话记录
        upMode = getSharedPreferences("setting", MODE_PRIVATE).
                getBoolean("upmode", false);
        // With auto-upload on, the manual button is hidden because onPhoneStateChanged uploads the
        // record after an outgoing call ends.
        if (upMode) upload_record_text.setVisibility(View.GONE);
    }

    /**
     * Checked inside the delayed runnable, so its value at run time decides the upload.
     */
    public boolean upMode = false;

    @Override
    public void initView() {
        super.initView();
        // The presenters are created here, and the later null checks on highSeaPresenter depend on
        // this having run.
        highSeaPresenter = new HighSeaPresenter(this);
        callCenterPresenter = new CallCenterPresenter(this);
        // Only pools are requested here. The untracked customer is requested after they arrive, so
        // setData can match the bean's highSeasId against a filled list.
        highSeaPresenter.getHighSea();
        iv_refresh.setVisibility(View.VISIBLE);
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
    public void getHighSeaSuccess(List<BottomDialogDataBean> highSeaList) {
        //排除id为114的公海
        this.highSeaList = Stream.of(highSeaList).filter(it -> it.getId() != 114).toList();
        // Second step of the load chain; its result arrives in getNoTarckUserSuccess.
        highSeaPresenter.getNoTrackUser();
    }

    @Override
    public void uploadRecordSuccess(String bean) {
        showMsgDialog(bean);
    }

    @Override
    public void getNoTarckUserSuccess(NoTrackBean tableLayoutBean) {
        this.tableLayoutBean = tableLayoutBean;
        // Closes the loader shown by giveUpSuccess or onActivityResult before the views are
        // refreshed. setData handles a null bean, but setPhoneBack is called only when the bean is
        // present.
        hideDialog();
        setData();
        if (tableLayoutBean != null) {
            setPhoneBack(tableLayoutBean.getUser().getType());
        }
    }

    /**
     * Shows the loader and reloads the current customer; getNoTarckUserSuccess hides the loader
     * again.
     */
    @Override
    public void giveUpSuccess() {
        if (highSeaPresenter != null) {
            showDialog();
            highSeaPresenter.getNoTrackUser();
        }
    }

    @Override
    public void pickCustomerSuccess(NoTrackBean tableLayoutBean) {
        this.tableLayoutBean = tableLayoutBean;
        setData();
        // Colours the phone background by tempType, the pick mode that was requested, instead of
        // the user type that getNoTarckUserSuccess uses.
        setPhoneBack(tempType);
    }

    /**
     * Redraws everything from tableLayoutBean. For example, with highSeasId 5 and a pool of id 5
     * whose eachExtractNumber is 10, the pool name is shown and the tip says 10 customers are
     * drawn each time. The loop does not stop at a match, so with duplicate ids the last one wins.
     */
    private void setData() {
        if (tableLayoutBean != null) {
            setTableLayoutData();
        }

        if (tableLayoutBean != null && tableLayoutBean.getUserNoTracked() != 0) {
            for (BottomDialogDataBean bean : highSeaList) {
                if (bean.getId() == tableLayoutBean.getHighSeasId()) {
                    choose_high_sea_text.setText(bean.getName());
                    tvTip.setText("*如果没有需要跟踪客户，可以选择公海提取客户，每次提取" + bean.getEachExtractNumber() + "位客户");
                }
            }
            setTableLayout();
            open_shrink_table_img.setVisibility(View.VISIBLE);
            conTable.setVisibility(View.VISIBLE);
        } else {
            open_shrink_table_img.setVisibility(View.GONE);
            choose_high_sea_text.setText("");
            conTable.setVisibility(View.GONE);
        }

        // Runs before the null return, so a successful load with no bean still swaps the loading
        // layout for the content.
        statusLayoutManager.showContent();

        if (tableLayoutBean == null) {
            return;
        }

        // The first load with a bean creates both pages. Later loads refresh them with the new
        // user id, and the casts rely on the list holding only PersonPhoneRecordFragment.
        if (fragmentList.size() == 0) {
            initFragment();
        } else {
            ((PersonPhoneRecordFragment) fragmentList.get(0)).getRecord(tableLayoutBean.getUser().getId());
            ((PersonPhoneRecordFragment) fragmentList.get(1)).getRecord(tableLayoutBean.getUser().getId());
        }
    }

    private void setTableLayoutData() {
        // Each counter is shown as "done/total"; for example, naughty 3 and altogetherNaughty 20
        // display "3/20".
        naughty_all_text.setText(tableLayoutBean.getNaughty() + "/" + tableLayoutBean.getAltogetherNaughty());
        no_track_text.setText(tableLayoutBean.getUserNoTracked() + "/" + tableLayoutBean.getExtractTotal());
    }

    private void setTableLayout() {
        tvName.setText(tableLayoutBean.getUser().getName());
        // String.valueOf turns whatever getPhone returns into text, and clickPhoneListener later
        // reads that text back.
        tvPhone.setText(String.valueOf(tableLayoutBean.getUser().getPhone()));
        tvCompany.setText(tableLayoutBean.getUser().getCompany());
        tvEmail.setText(tableLayoutBean.getUser().getEmail());
        tvIntent.setText(tableLayoutBean.getUser().getIntentionName());
        tvPhone.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        tvPhone.getPaint().setAntiAlias(true);
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.color333));
    }

    /**
     * Both pages get the same user id and type 0 and differ only in the "person" flag: true for
     * page 0, false for page 1.
     */
    private void initFragment() {
        Fragment fragment1 = new PersonPhoneRecordFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("person", true);
        bundle1.putInt("id", tableLayoutBean.getUser().getId());
        bundle1.putInt("type", 0);
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new PersonPhoneRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("person", false);
        bundle2.putInt("id", tableLayoutBean.getUser().getId());
        bundle2.putInt("type", 0);
        fragment2.setArguments(bundle2);

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        viewpager.setAdapter(new NoTitleViewPagerAdapter(getSupportFragmentManager(), fragmentList));

    }

    @Override
    public void showDialog() {
        // Created once and then reused, so repeated calls show the same dialog.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        }
        loadDialog.show();
    }

    @Override
    public void showDialog(String s) {
        // Builds a new dialog on each call and overwrites the field, so the caption is always the
        // one passed in.
        loadDialog = new LoadDialog().loadDialog(this, s);
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showMsg(String message) {
        Util.showMsg(this, message, statusLayoutManager);
    }

    @Override
    public void showMsgDialog(String s) {
        // Skipped while the activity is finishing, since a dialog cannot be shown for a window
        // that is closing. Both buttons only dismiss.
        if (!isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.view()
                    .setText(s, "取消", "确定", "")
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
    }

    @Override
    public void onRetry() {
        // Restarts the whole chain from the pool request and shows the loading layout until
        // setData runs.
        if (highSeaPresenter != null) {
            statusLayoutManager.showLoading();
            highSeaPresenter.getHighSea();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //打开和收缩表格
            case R.id.open_shrink_table_img:
                conTableGone.setVisibility(conTableGone.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The up icon shows while the table is expanded and the down icon while it is
                // folded.
                open_shrink_table_img.setImageResource(conTableGone.getVisibility() == View.VISIBLE ? R.drawable.naughty_up_icon
                        : R.drawable.naughty_down_icon);
                break;
            case R.id.person_record_layout:
                choosePersonPhone(0);
                break;
            case R.id.phone_record_layout:
                choosePersonPhone(1);
                break;
            case R.id.empty_phone_text:
                // Needs a current customer with a non-zero id; otherwise the user is told to pull
                // a customer first.
                if (highSeaPresenter != null && tableLayoutBean.getUser().getId() != 0) {
                    signEmptyPhone();
                } else {
                    Util.t(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.naughty_customer_text:
                if (highSeaPresenter != null && tableLayoutBean.getUser().getId() != 0) {
                    Intent intent = new Intent(this, NaughtyCustomerActivity.class);
                    intent.putExtra("bean", tableLayoutBean);
                    // The result comes back in onActivityResult, which reloads the current
                    // customer.
                    startActivityForResult(intent, CodeUtil.NAUGHTY_CUSTOMER_SUCCESS);
                } else {
                    Util.t(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.choose_high_sea_text:
                if (highSeaList.isEmpty()) {
                    Util.t(this, "暂无公海", CodeUtil.TOAST_INFO);
                    return;
                }
                // A new pool cannot be chosen while untracked customers remain. The choice comes
                // back through backChooseList.
                if (tableLayoutBean.getUserNoTracked() != 0) {
                    Util.t(this, "还有未跟踪客户", CodeUtil.TOAST_INFO);
                    return;
                }
                Util.showChooseDialog(choose_high_sea_text, 0, 1, highSeaList, getSupportFragmentManager());
                break;
            case R.id.pick_customer_text:
                // Needs a pool id, taken from the loaded bean or set by backChooseList. tempType 1
                // makes pickCustomerSuccess use the white phone background.
                if (highSeaPresenter != null && tableLayoutBean.getHighSeasId() != 0) {
                    tempType = 1;
                    JsonObjectBean bean = new JsonObjectBean();
                    bean.put("highSeasId", tableLayoutBean.getHighSeasId());
                    bean.put("type", 1);
                    highSeaPresenter.pickCustomer(bean);
                } else {
                    Util.t(this, "请选择公海！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.give_up_customer_text:
                if (highSeaPresenter != null && tableLayoutBean.getUser().getId() != 0) {
                    JsonObjectBean bean = new JsonObjectBean();
                    bean.put("userId", tableLayoutBean.getUser().getId());
                    // Sends the user's own type with the reason; on success giveUpSuccess reloads.
                    bean.put("type", tableLayoutBean.getUser().getType());
                    bean.put("giveUpReason", "不需要");
                    highSeaPresenter.giveUpCustomer(bean);
                } else {
                    Util.t(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.upload_record_text:
                uploadCallRecord();
                break;
            default:
                break;
        }

    }

    /**
     * 上传通话记录
     */
    private void uploadCallRecord() {
        // Three checks lead to the same message: no number, no log entry for it, or an entry with
        // an empty phone or zero times.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog("无此电话通话记录");
            return;
        }

        PhoneRecord call_log = PhoneUtils.readCallLogs(this,phoneNumber);
        if (call_log == null) {
            showMsgDialog("无此电话通话记录");
            return;
        }

        if (TextUtils.isEmpty(call_log.getPhone())
                || call_log.getTimes() == 0) {
            showMsgDialog("无此电话通话记录");
            return;
        }

        // Guards against sending the same call twice. For example, once a record with startDate
        // 1000 is uploaded, phoneStartTime is 1000, and a later tap that reads the same record
        // returns silently.
        if(phoneStartTime == call_log.getStartDate()){
            return;
        }
        phoneStartTime = call_log.getStartDate();
        highSeaPresenter.uploadCallRecord(call_log);
    }

    /**
     * -1 until the first upload; it holds the start date of the last record sent.
     */
    public long phoneStartTime = -1;

    /**
     * 设置点击的电话颜色
     */
    public void setPhoneBack(int type) {
        // Type 1 gives both the tip and the number a white background; any other type gives the
        // cd5f0fd colour.
        tvPhoneTip.setBackgroundColor(ContextCompat.getColor(this, type ==1 ? R.color.white : R.color.cd5f0fd));
        tvPhone.setBackgroundColor(ContextCompat.getColor(this, type ==1 ? R.color.white : R.color.cd5f0fd));

    }

    /**
     * Switches the pager page and swaps the two circle icons so only the selected one shows as
     * chosen.
     */
    private void choosePersonPhone(int position) {
        viewpager.setCurrentItem(position);
        person_record_img.setImageResource(position == 0 ? R.drawable.choosed_cicle_icon : R.drawable.no_choose_cicle_icon);
        phone_record_img.setImageResource(position == 0 ? R.drawable.no_choose_cicle_icon : R.drawable.choosed_cicle_icon);
    }

    @Override
    public void backChooseList(int eventTag, List<BottomDialogDataBean> data) {
        // Uses only the first returned item, so the chooser is expected to return at least one.
        BottomDialogDataBean bean = data.get(0);
        choose_high_sea_text.setText(bean.getName());

        // Updates the pool id locally so pick_customer_text and tv_blue use the newly chosen pool.
        tableLayoutBean.setHighSeasId(bean.getId());
        // Hidden whenever the bean type is 0; otherwise shown only when the chosen pool's areaId
        // is 0. For example, type 1 with areaId 0 shows it, and type 1 with areaId 3 hides it.
        tvBlue.setVisibility(tableLayoutBean.getType() == 0 ? View.GONE : bean.getAreaId() == 0 ? View.VISIBLE :
                View.GONE);
        tvTipBlue.setVisibility(tableLayoutBean.getType() == 0 ? View.GONE : bean.getAreaId() == 0 ? View.VISIBLE :
                View.GONE);
        tvTip.setText("*如果没有需要跟踪客户，可以选择公海提取客户，每次提取" + data.get(0).getEachExtractNumber() + "位客户");
    }

    /**
     * 标记为空号
     */
    private void signEmptyPhone() {
        // Asks for confirmation first; only the right button sends the current user id to
        // emptyPhone.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.view()
                .setText("是否标记为空号错误信息？", "取消", "确定", "注：空号信息错误被标记三次，记录将进入垃圾库")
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


    @Override
    public void callCenterFail(String data) {
        // Closes any loader and shows the call-center message as an error toast; callCenterSuccess
        // does the same with a success toast.
        hideDialog();
        Util.t(this, data, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void callCenterSuccess(String data) {
        hideDialog();
        Util.t(this, data, CodeUtil.TOAST_SUCCESS);
    }

    /**
     * 电话号码点击监听
     */
    public void clickPhoneListener(String number) {
        // The number is stored before it is checked, and only 11-character numbers pass. For
        // example, "1380000" has 7 characters and gets the error toast.
        phoneNumber = number;
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            Util.t(this, "电话号码有误！", CodeUtil.TOAST_ERROR);
            return;
        }

        // With the flag at 1 the permission request starts at once. Otherwise the confirm dialog's
        // listener is this activity, so its right button leads to the same right().
        if (isHaveCallCenterPermission == 1) {
            right();
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.view()
                    .setText("确认拨打：" + number + "？", "取消", "拨打", "")
                    .setClickListener(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPhoneStateChanged(PhoneReceiver.CallState callState, String phoneNumber) {
        // Only OutgoingEnd with a non-empty number acts. It stores that number so uploadCallRecord
        // reads the log for the call that just ended.
        if (TextUtils.isEmpty(phoneNumber)) return;
        switch (callState) {
            case OutgoingEnd:
                this.phoneNumber = phoneNumber;
                //延迟一秒后上传通话记录
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if(upMode){
                            uploadCallRecord();
                        }
                    }
                }, 1000);

                break;
            default:
                break;
        }
    }

    private void startPhoneRecevier() {
        // Registers only once per activity; onDestroy unregisters it.
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, this);
        }
    }

    @Override
    public Context getcontext() {
        return NaughtyHighSeaActivity.this;
    }

    @Override
    public Activity getCallPhoneActivity() {
        return NaughtyHighSeaActivity.this;
    }

    private void callPhone() {
        // Registers the call-state receiver before the call starts, so the end of the outgoing
        // call is reported to onPhoneStateChanged.
        if (TextUtils.isEmpty(phoneNumber)) {
            Util.t(this, "电话号码为空！", CodeUtil.TOAST_ERROR);
            return;
        }
        startPhoneRecevier();
        callCenterPresenter.callCenter(this, phoneNumber, 4);
    }

    /**
     * 弹框确认，申请拨打电话权限
     */
    @Override
    public void right() {
        // Requests the call, phone-state and call-log permissions; the result arrives in
        // onAllGranted or onDeined.
        new RTPermission.Builder()
                .permissions(Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                .start(this, this);
    }

    /**
     * 弹框取消
     */
    @Override
    public void left() {

    }

    /**
     * 动态权限全部授予
     */
    @Override
    public void onAllGranted(String[] grantPermissions) {
        // Stores the granted flag and then places the call with the saved phoneNumber.
        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
        callPhone();
    }

    /**
     * 动态权限拒绝
     */
    @Override
    public void onDeined(String[] deniedPermissions) {
        onPermissionDeniedForCallPhone();
    }

    /**
     * 电话权限被拒绝的提示
     */
    private void onPermissionDeniedForCallPhone() {
        Util.t(this, "获取拨打电话权限失败，无法拨打电话！", CodeUtil.TOAST_WRAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneReceiver != null) {
            phoneReceiver.unRegisterReceiver(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the customer-detail request code and a non-null result intent;
        // resultCode is not checked.
        if (requestCode == CodeUtil.NAUGHTY_CUSTOMER_SUCCESS && data != null) {
            if (highSeaPresenter != null) {
                showDialog();
                highSeaPresenter.getNoTrackUser();
            }
        }
    }

    @OnClick({R.id.iv_refresh, R.id.tv_blue, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //换一个
            case R.id.iv_refresh:
                // Gives up the current customer with type 2 and the reason "换一个"; giveUpSuccess
                // then loads the next one.
                if (highSeaPresenter != null && tableLayoutBean.getUser().getId() != 0) {
                    JsonObjectBean bean = new JsonObjectBean();
                    bean.put("userId", tableLayoutBean.getUser().getId());
                    bean.put("type", 2);
                    bean.put("giveUpReason", "换一个");
                    highSeaPresenter.giveUpCustomer(bean);
                } else {
                    Util.t(this, "请先提取客户!", CodeUtil.TOAST_ERROR);
                }

                break;
            case R.id.tv_blue:
                // Picks with type 2 and sets tempType to 2, so pickCustomerSuccess uses the tinted
                // phone background.
                if (highSeaPresenter != null && tableLayoutBean.getHighSeasId() != 0) {
                    tempType = 2;
                    JsonObjectBean bean = new JsonObjectBean();
                    bean.put("highSeasId", tableLayoutBean.getHighSeasId());
                    bean.put("type", 2);
                    highSeaPresenter.pickCustomer(bean);
                } else {
                    Util.t(this, "请选择公海！", CodeUtil.TOAST_WRAN);
                }
                break;
            case R.id.tvPhone:
                // Dials whatever text tvPhone currently shows, after clickPhoneListener's length
                // check.
                clickPhoneListener(tvPhone.getText().toString());
                break;
            default:
                break;
        }
    }
}
