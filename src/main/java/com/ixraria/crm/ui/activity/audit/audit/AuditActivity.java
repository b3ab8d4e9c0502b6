/*
 * Hosts the audit screen: a tab strip over a ViewPager whose pages are order-list fragments chosen
 * by the integer tag in the launching Intent, where tag 0 is titled finance audit, 1 customer
 * service audit and any other value inspection audit. titleString reads tag, initFragment builds
 * parallel title and fragment lists from it, and setAdapter wires them to the pager; onNewIntent
 * clears and repeats that build when the instance is reused. A PhoneReceiver registered in
 * onCreate reports finished outgoing calls, and when the saved upload mode is on, the matching
 * call-log entry is posted to the server with an operation type derived from tag. Bottom-dialog
 * selections are rebroadcast over EventBus.
 */
package com.ixraria.crm.ui.activity.audit.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.receiver.PhoneReceiver;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.AuditSaleRecordFragment;
import com.ixraria.crm.ui.fragment.audit.customerorder.CustomerOrderFragment;
import com.ixraria.crm.ui.fragment.audit.teamorder.financeserviceteam.TeamOrderFragment;
import com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam.InspectionTeamOrderFragment;
import com.ixraria.crm.util.EventProvider;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.PhoneUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

/**
 * Implements OnRetryListener for the status layout, whose onRetry is empty, and
 * IChooseBottomBackListener so bottom-dialog selections arrive in backChooseList.
 */
public class AuditActivity extends BaseActivity implements OnRetryListener ,IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * titleList and fragmentList are parallel: entry i of one is the tab title for entry i of the
     * other, so both must be cleared and refilled together, as onNewIntent does.
     */
    public List<String> titleList = new ArrayList<>();
    public List<Fragment> fragmentList = new ArrayList<>();

    public String orderNumber;
    /**
     * Audit role from the Intent extra tag, defaulting to 0: 0 finance, 1 customer service,
     * anything else inspection; it is assigned in titleString and onNewIntent and read by
     * initFragment and uploadCallRecord.
     */
    public int tag;

    /**
     * Upload-mode switch, read once in initView from the setting preferences; the delayed call-log
     * upload runs only while it is true.
     */
    public boolean upMode = false;
    public PhoneReceiver phoneReceiver;

    /**
     * Only appends, so callers must clear both lists before rebuilding. Every fragment receives
     * the same Bundle holding tag and orderNumber. With tag 2 the pages are customer orders,
     * inspection-team orders and after-sale records (three tabs); with any other tag they are
     * customer orders and team orders (two tabs).
     */
    private void initFragment() {
        titleList.add("散客订单");
        titleList.add("团报订单");

        CustomerOrderFragment customerOrderFragment = new CustomerOrderFragment();
        TeamOrderFragment teamOrderFragment = new TeamOrderFragment();
        InspectionTeamOrderFragment inspectionTeamOrderFragment = new InspectionTeamOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putString("orderNumber", orderNumber);

        customerOrderFragment.setArguments(bundle);
        teamOrderFragment.setArguments(bundle);
        inspectionTeamOrderFragment.setArguments(bundle);

        fragmentList.add(customerOrderFragment);

        // Only exactly 2 selects the inspection-team page and the extra after-sale tab.
        if (tag == 2) {
            fragmentList.add(inspectionTeamOrderFragment);

            titleList.add("售后记录");
            fragmentList.add(new AuditSaleRecordFragment());
        } else {
            fragmentList.add(teamOrderFragment);
        }
    }


    /**
     * Each call creates a new adapter over the current lists and rebinds the tab layout to the
     * pager, so the tabs follow the rebuilt lists.
     */
    private void setAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void initView() {
        super.initView();
        // Read before initFragment; Intents that arrive later through onNewIntent do not re-read
        // it.
        upMode = getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("upmode", false);
        // initFragment reads tag, so this relies on titleString having already set it from the
        // Intent; otherwise tag is still 0 and the two-tab layout is built.
        initFragment();
        setAdapter();
        // Read after initFragment, so on first creation the Bundle carried the field's earlier
        // value, and the number from the Intent reaches the fragment only through setOrderNumber
        // below.
        orderNumber = getIntent().getStringExtra("orderNumber");
        // orderType picks the opening tab: 0 the customer tab, 1 the second tab, and the default
        // -1 or any other value leaves the pager on its first page without passing the order
        // number.
        int orderType = getIntent().getIntExtra("orderType", -1);
        if (orderType == 0) {
            tablayout.setCurrentTab(0);
            if (!TextUtils.isEmpty(orderNumber)) {
                ((CustomerOrderFragment) fragmentList.get(0)).setOrderNumber(orderNumber);
            }
        } else if (orderType == 1) {
            tablayout.setCurrentTab(1);
            if (!TextUtils.isEmpty(orderNumber)) {
                // The cast must match initFragment's branch: with tag 2, page 1 is an
                // InspectionTeamOrderFragment, otherwise a TeamOrderFragment; a mismatch throws
                // ClassCastException.
                if (tag == 2) {
                    ((InspectionTeamOrderFragment) fragmentList.get(1)).setOrderNumber(orderNumber);
                } else {
                    ((TeamOrderFragment) fragmentList.get(1)).setOrderNumber(orderNumber);
                }
            }
        }
    }

    @Override
    public String titleString() {
        // Sets tag as a side effect, which initFragment later depends on.
        tag = getIntent().getIntExtra("tag", 0);
        String suffix = "";
        if (tag == 0) {
            suffix = "财务审核";
        } else if (tag == 1) {
            suffix = "客服审核";
        } else {
            suffix = "稽查审核";
        }
        return suffix;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRedDot(EventProvider.NewMessageForTabEvent event) {
        // The position encodes both action and tab: a negative value hides the dot on tab
        // |position|, a positive value shows one on that tab, and 0 does nothing, so tab 0 cannot
        // be changed through this event. For example, -2 hides tab 2's dot and 1 shows tab 1's.
        int splitFlage = event.getPosition();
        if (splitFlage < 0) {
            //一个参数 要隐藏的下标
            tablayout.hideMsg(Math.abs(splitFlage));
        } else if (splitFlage > 0) {
            tablayout.showMsg(splitFlage, 0);
        }
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both lists are cleared before initFragment because it only appends; setAdapter below
        // replaces the old adapter.
        fragmentList.clear();
        titleList.clear();
        tag = intent.getIntExtra("tag", 0);
        String suffix = "";
        if (tag == 0) {
            suffix = "财务审核";
        } else if (tag == 1) {
            suffix = "客服审核";
        } else {
            suffix = "稽查审核";
        }
        ((TextView) findViewById(R.id.title_text)).setText(suffix);
        // Here orderNumber is assigned before initFragment, so the rebuilt fragments receive the
        // new number in their Bundle and no setOrderNumber call is needed.
        orderNumber = intent.getStringExtra("orderNumber");
        int orderType = intent.getIntExtra("orderType", -1);
        initFragment();
        setAdapter();
        if (orderType == 0) {
            tablayout.setCurrentTab(0);

        } else if (orderType == 1) {
            tablayout.setCurrentTab(1);

        }
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.audit_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);

        statusLayoutManager = builder.build();
        // Content is shown at once; the loading, empty, error and network layouts are only
        // configured here.
        statusLayoutManager.showContent();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the call-state receiver; the null check in startPhoneRecevier prevents a
        // second registration, and onDestroy unregisters it.
        startPhoneRecevier();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneReceiver != null) {
            phoneReceiver.unRegisterReceiver(this);
        }
    }


    public String phoneNumber;
    /**
     * Start time of the last call-log entry uploaded; -1 means none yet. uploadCallRecord compares
     * against it so the same call is not uploaded twice.
     */
    public long phoneStartTime = -1;
    /**
     * 手机状态监听，拨号后上传通话记录
     */
    public PhoneReceiver.PhoneListener phoneListener = new PhoneReceiver.PhoneListener() {
        @Override
        public void onPhoneStateChanged(PhoneReceiver.CallState state, String incomingNumber) {
            // Calls with no number are ignored, and only the OutgoingEnd state acts; other states
            // fall through the switch.
            if (TextUtils.isEmpty(incomingNumber)) {
                return;
            }
            switch (state) {
                case OutgoingEnd://拨打电话结束
                    phoneNumber = incomingNumber;
                    // new Handler() binds to the looper of the thread delivering this callback;
                    // the call log is read 1000 ms after the call ends, and upMode is checked at
                    // that moment rather than at the event.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //开启上传模式时上传通话记录
                            if (upMode) {
                                uploadCallRecord();
                            }
                        }
                    }, 1 * 1000);
                    break;
            }

        }
    };
    private void startPhoneRecevier() {
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, phoneListener);
        }
    }

    private void uploadCallRecord() {
        // Each guard below shows the same no-record dialog and stops: a missing number, no
        // matching call-log entry, an entry with an empty phone, or zero duration.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        PhoneRecord phoneRecord = PhoneUtils.readCallLogs(this, phoneNumber);
        if (phoneRecord == null) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        if (TextUtils.isEmpty(phoneRecord.getPhone())) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        if (phoneRecord.getTimes() == 0) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }


        // A repeated end event for the same call finds the same start date and returns silently,
        // without the dialog.
        if (phoneStartTime == phoneRecord.getStartDate()) {
            return;
        }

        //设置通话开始时，防止多次上传记录
        phoneStartTime = phoneRecord.getStartDate();
        // phoneStartTime is set before the request is sent, so a failed upload of this call is not
        // retried by a later end event.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("phone", phoneRecord.getPhone());
            jsonObject.put("createDate", phoneRecord.getStartDate());
            jsonObject.put("talkTime", phoneRecord.getTimes());
            int operationType;
            // The operation type follows tag: 0 gives 12, 1 gives 7, and any other value gives 15,
            // the same split as the title.
            switch (tag) {
                case 0:
                    operationType = 12;//财务审核
                    break;
                case 1:
                    operationType = 7;//客服审核
                    break;
                default:
                    operationType = 15;//稽查审核
                    break;
            }
            jsonObject.put("callOperationType", operationType);
            // The JSON is sent through MyHttpUtil.getDataNotSame together with two endpoint paths;
            // success shows a success toast, and failure shows the returned message as an error
            // toast.
            new MyHttpUtil().getDataNotSame(this, "/telemarketing/user/pick", "/telemarketing/user/add_user_phone_record", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String mStr) {
                    Util.t(AuditActivity.this, "上传通话记录成功", CodeUtil.TOAST_SUCCESS);
                }

                @Override
                public void onFail(String message) {
                    Util.t(AuditActivity.this, message, CodeUtil.TOAST_ERROR);
                }
            });
        } catch (JSONException e) {
            // A JSON error only prints the stack trace; no request is sent, and phoneStartTime
            // keeps its new value.
            e.printStackTrace();
        }
    }

    @Override
    public void backChooseList(int code, List<BottomDialogDataBean> list) {
        // The selection is broadcast to every EventBus subscriber, and the after-sale page also
        // gets a direct call when it is the visible page, which happens only with tag 2 on the
        // third tab.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(code);
        eventBusBean.setList(list);
        EventBus.getDefault().post(eventBusBean);

        if (fragmentList.get(viewpager.getCurrentItem()) instanceof AuditSaleRecordFragment) {
            ((AuditSaleRecordFragment) fragmentList.get(viewpager.getCurrentItem())).backChooseList(code, list);
        }

    }

    public void showMsgDialog(String msg) {
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        CustomDialog customDialog = new CustomDialog.Builder(this)
                .view()
                .setText(msg, "取消",
                        "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {
                        //点击"取消"的操作
                    }

                    @Override
                    public void right() {
                        //点击"确定"的操作
                    }
                })
                .build();
        customDialog.show();
    }
}
