/*
 * Hosts the order list as four ViewPager tabs, each a PhoneFragment tagged with a numeric call
 * type, and uploads a record of outgoing calls made from this screen. Parallel lists keep each
 * tab's position, title and call type in step, and the page listener copies the selected tab's
 * type into callType. Fragments report the dialled number through callPhoneBackListener. When the
 * phone receiver reports that an outgoing call ended, a delayed task reads the call log and, if
 * uploading is enabled in preferences, posts the record with the current tab's type.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.receiver.PhoneReceiver;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.OnCallPhoneListener;
import com.ixraria.crm.util.PhoneUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售订单
 */

public class SaleOrderActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Assigned only in onNewIntent within this class, and passed into the customer-order tab's
     * bundle by initView.
     */
    public String orderNumber;

    /**
     * titleList, fragmentList, callTypeList and callTypeNameList are appended together by
     * addFragment, so index i in each describes tab i; initView replaces them with fresh lists
     * before adding tabs.
     */
    public List<String> titleList = new ArrayList<>();
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 20 to match tab 0, because onPageSelected does not fire for the first page shown.
     * After that it tracks the selected tab and is sent as callOperationType with each upload.
     */
    public int callType = 20;
    public String callName = "试听课订单";

    /**
     * Read from the "upmode" setting in initView; while it is false, ended calls are never
     * uploaded.
     */
    public boolean upMode = false;

    public ArrayList<Integer> callTypeList;
    public ArrayList<String> callTypeNameList;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    /**
     * 电话Fragment拨打电话的监听
     */
    public OnCallPhoneListener callPhoneBackListener = new OnCallPhoneListener() {
        @Override
        public void onCallPhone(String phoneNumber) {
            // Stored so the upload uses the number the fragment dialled, which takes precedence
            // over the number the receiver reports.
            SaleOrderActivity.this.phoneNumber = phoneNumber;
        }
    };

    @Override
    public String titleString() {
        return "订单列表";
    }

    /**
     * Must run after initView creates the type lists, and the order of calls fixes the tab order:
     * the first call becomes tab 0, and each tab's type sits at the same index.
     */
    public void addFragment(PhoneFragment fragment, String name, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("callType", type);
        fragment.setArguments(bundle);
        fragment.setPhoneCallBack(callPhoneBackListener);

        callTypeList.add(type);
        callTypeNameList.add(name);
        titleList.add(name);
        fragmentList.add(fragment);
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens only when no receiver exists, so the repeat initView from
        // onNewIntent does not add a second listener.
        startPhoneRecevier();

        callTypeList = new ArrayList<>();
        callTypeNameList = new ArrayList<>();
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        SharedPreferences preferences = getSharedPreferences("setting", Activity.MODE_PRIVATE);
        upMode = preferences.getBoolean("upmode", false);

        // Resulting tabs: index 0 has type 20, index 1 type 22, index 2 type 19 and index 3 type
        // 21.
        addFragment(new SaleOrderAuditionFragment(), "试听课订单", 20);

        SaleOrderCustomerFragment customerFragment = new SaleOrderCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        customerFragment.setArguments(bundle);
        addFragment(customerFragment, "散客订单", 22);

        addFragment(new SaleOrderCustomerExceptionFragment(), "散客异常订单", 19);
        addFragment(new SaleOrderCustomerToPayFragment(), "散客未完结订单", 21);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(mAdapter);
        tablayout.setViewPager(viewpager);

        // Half a second later it opens tab 2, the customer-exception tab, when the intent's
        // "exception" flag is true, and tab 0 otherwise. Moving to tab 2 fires onPageSelected,
        // which sets callType to 19.
        viewpager.postDelayed(() -> {
            viewpager.setCurrentItem(getIntent().getBooleanExtra("exception", false) ? 2 : 0);
        }, 500);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the parallel lists; e.g. position 1 gives type 22.
                callType = callTypeList.get(position);
                callName = callTypeNameList.get(position);
                LogUtil.i("--------pos onPageSelected:" + position + ";type:" + callType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public PhoneReceiver phoneReceiver;
    public String phoneNumber;
    /**
     * Start time of the last uploaded record, or -1 before any upload; it is used to skip sending
     * the same call log entry twice.
     */
    public long phoneStartTime = -1;

    /**
     * 电话的监听回调
     */
    public PhoneReceiver.PhoneListener phoneListener = new PhoneReceiver.PhoneListener() {
        @Override
        public void onPhoneStateChanged(PhoneReceiver.CallState state, String phone) {
            // Events without a number are ignored entirely, including the reset of phoneNumber
            // below.
            if (TextUtils.isEmpty(phone)) {
                return;
            }

            switch (state) {
                // Only the end of an outgoing call is handled; every other state leaves the switch
                // without action.
                case OutgoingEnd:
                    // A number already set by a fragment callback is kept; otherwise the
                    // receiver's number is used.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        phoneNumber = phone;
                    }

                    // The upload runs one second after the end event. phoneNumber is cleared
                    // afterwards whether or not an upload happened, so the next call starts
                    // without a stale number.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (upMode) {
                                uploadCallRecord();
                            }
                            phoneNumber = null;
                        }
                    }, 1000);
            }
        }
    };


    private void startPhoneRecevier() {
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, phoneListener);
        }
    }

    /**
     * Every early exit except the duplicate start-time check shows the no-record dialog.
     */
    private void uploadCallRecord() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }

        //读取电话记录
        PhoneRecord phoneRecord = PhoneUtils.readCallLogs(this, phoneNumber);

        if (phoneRecord == null) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }

        if (TextUtils.isEmpty(phoneRecord.getPhone()) || phoneRecord.getTimes() == 0) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }

        // An equal start date means this entry was already uploaded, so it returns without a
        // message. The start time is stored before the request is sent, so an entry whose upload
        // fails is not sent again.
        if (phoneStartTime == phoneRecord.getStartDate()) {
            return;
        }

        phoneStartTime = phoneRecord.getStartDate();

        //上传电话记录
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phoneRecord.getPhone());
            object.put("createDate", phoneRecord.getStartDate());
            object.put("talkTime", phoneRecord.getTimes());
            // The tab selected at upload time decides the type; e.g. on the scattered-customer tab
            // it sends 22.
            object.put("callOperationType", callType);
            new MyHttpUtil().getDataNotSame(this, "/telemarketing/user/pick", "/telemarketing/user/add_user_phone_record", object, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    Util.showToast(SaleOrderActivity.this, "上传通话记录成功", CodeUtil.TOAST_SUCCESS);
                }

                @Override
                public void onFail(String msg) {
                    Util.showToast(SaleOrderActivity.this, msg, CodeUtil.TOAST_ERROR);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_sale_order_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void onDestroy() {
        if (phoneReceiver != null) {
            phoneReceiver.unRegisterReceiver(this);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        orderNumber = intent.getStringExtra("orderNumber");
        initView();
    }

    public void showMsgDialog(String msg) {
        // Skips the dialog while the activity is finishing, since the delayed upload task can run
        // after the user leaves.
        if (isFinishing()) {
            return;
        }
        // Both button callbacks are empty, so the dialog only informs the user.
        new CustomDialog.Builder(this).view()
                .setText(msg, "取消", "确定", "")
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
