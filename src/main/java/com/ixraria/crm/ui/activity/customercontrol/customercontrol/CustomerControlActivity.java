/*
 * Hosts six customer-list fragments in a tabbed ViewPager and, after each outgoing call, can
 * upload the matching call-log entry to a server. initView reads the "upmode" flag, registers a
 * PhoneReceiver, then builds the tabs through addFragment. addFragment keeps callTypeList and
 * callTypeNameList index-aligned with fragmentList, so the page listener can map the selected
 * position to a call operation type. Fragments report dialled numbers through
 * callPhoneBackListener into phoneNumber. On OutgoingEnd the receiver fills phoneNumber if it is
 * still empty, then one second later uploads when upMode is set and clears it. phoneStartTime
 * keeps one call from being uploaded twice.
 */
package com.ixraria.crm.ui.activity.customercontrol.customercontrol;

import android.content.Context;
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
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.receiver.PhoneReceiver;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.fragment.customercontrol.BirthdayCustomerFragment;
import com.ixraria.crm.ui.fragment.customercontrol.DealCustomerFragment;
import com.ixraria.crm.ui.fragment.customercontrol.IntentCustomerFragment;
import com.ixraria.crm.ui.fragment.customercontrol.TrackRecoveryFragment;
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

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;

public class CustomerControlActivity extends BaseActivity implements OnRetryListener, IChooseBottomBackListener {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;//tab
    @BindView(R.id.viewpager)
    public ViewPager viewpager;//内容

    public List<String> titleList = new ArrayList<>();
    public List<Fragment> fragmentList = new ArrayList<>();
    public boolean upMode=false;
    /**
     * Defaults match the first tab added in initTabLayoutData, so the first page has a call type
     * before any page change is reported.
     */
    public int callType=3;//当前页对应的通话操作类型
    public String callName="意向客户";
    /**
     * Indexed by tab position, parallel to fragmentList and titleList, and filled by addFragment.
     */
    public ArrayList<Integer> callTypeList;
    public ArrayList<String> callTypeNameList;

    /**
     * Forwards a bottom-dialog selection to the fragment on the current page, but only when it is
     * a DealCustomerFragment; on any other page the selection is dropped.
     */
    @Override
    public void backChooseList(int chooseId, List<BottomDialogDataBean> chooseList) {
        Fragment tsFragment = fragmentList.get(viewpager.getCurrentItem());
        if(tsFragment instanceof DealCustomerFragment){
            ((DealCustomerFragment)tsFragment).backChooseList(chooseId, chooseList);
        }
    }


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder statusLayoutBuilder = StatusLayoutManager.newBuilder(this);
        statusLayoutBuilder.setContentLayoutId(R.layout.customer_control_content_layout);
        statusLayoutBuilder.setEmptyLayout(R.layout.empty_data_layout);
        statusLayoutBuilder.setErrorLayout(R.layout.error_layout);
        statusLayoutBuilder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutBuilder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutBuilder.setRetryListener(this);

        statusLayoutManager = statusLayoutBuilder.build();
        // The content layout is shown right away rather than the loading layout.
        statusLayoutManager.showContent();
    }


    @Override
    public void initView() {
        super.initView();
        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The upload flag is read here, when the activity sets up its views, so a later change to
        // the "setting" preference is not picked up by this instance.
        upMode=sp.getBoolean("upmode",false);
        callTypeList=new ArrayList<>();
        callTypeNameList=new ArrayList<>();

        // The receiver is registered before the tabs are built.
        startPhoneRecevier();
        initTabLayoutData();
        setAdapter();
    }

    private void initTabLayoutData() {
        // The second argument becomes the fragment's "type" argument: TrackRecoveryFragment is
        // reused three times with types 0, 1 and 2, while the others get -1. The last argument is
        // the callOperationType sent with uploads while that tab is selected.
        addFragment(new IntentCustomerFragment(), -1, "意向客户", 3);
        addFragment(new DealCustomerFragment(), -1, "成交客户", 14);
        addFragment(new TrackRecoveryFragment(), 0, "今日需跟踪客户", 18);
        addFragment(new BirthdayCustomerFragment(), -1, "今日生日客户", 13);
        addFragment(new TrackRecoveryFragment(), 1, "3日内需跟踪客户", 17);
        addFragment(new TrackRecoveryFragment(), 2, "3日内需回收客户", 16);
    }

    /**
     * Appends to all four lists in the same order, so index i in each refers to the same tab. The
     * fragment receives its type and callType as arguments and the shared listener that carries
     * dialled numbers back here.
     */
    public void addFragment(PhoneFragment fragment, int type, String tabName, int callType) {
        callTypeList.add(callType);
        callTypeNameList.add(tabName);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("callType", callType);
        fragment.setArguments(bundle);
        // callPhoneBackListener is set in a field initializer, so it is already non-null when
        // initView calls this.
        fragment.setPhoneCallBack(callPhoneBackListener);
        fragmentList.add(fragment);
        titleList.add(tabName);
    }

    private void setAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 2 sets callType to 18 and callName to the third
                // tab's title, from the third addFragment call.
                callType=callTypeList.get(position);
                callName=callTypeNameList.get(position);
                LogUtil.i("--------pos onPageSelected:"+position+";type:"+callType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //传递拨打的电话到activity
    public String phoneNumber;
    /**
     * Cleared after each outgoing call is handled, so a later call uses the receiver's number unless a fragment reports a new one.
     */
    public OnCallPhoneListener callPhoneBackListener = new OnCallPhoneListener() {
        @Override
        public void onCallPhone(String phone) {
            phoneNumber = phone;
        }
    };

    public PhoneReceiver phoneReceiver;
    public long phoneStartTime=-1;//上次上传的通话开始时间
    private void startPhoneRecevier() {
        // The null check stops repeated calls from registering a second receiver; onDestroy
        // unregisters it.
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, phoneListener);
        }
    }

    public PhoneReceiver.PhoneListener phoneListener = new PhoneReceiver.PhoneListener() {
        @Override
        public void onPhoneStateChanged(PhoneReceiver.CallState callState, String phone) {
            // Events with no number are ignored entirely, including OutgoingEnd.
            if(TextUtils.isEmpty(phone)){
                return;
            }
            switch (callState) {
                case OutgoingEnd:
                    // A number reported by a fragment takes priority; the receiver's number is
                    // used only when none was reported.
                    if(TextUtils.isEmpty(phoneNumber)){
                        phoneNumber=phone;
                    }
                    // Upload and clearing run one second after the event. phoneNumber is cleared
                    // whether or not upMode is on, so the next call does not reuse this number.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(upMode) {
                                uploadCallRecord();
                            }
                            phoneNumber=null;
                        }
                    },1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 上传拨打记录
     */
    private void uploadCallRecord() {
        // Each early return shows the same no_phone_record dialog and leaves phoneStartTime
        // unchanged.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        // The record is rejected below if the lookup returns null, has no phone, or reports zero
        // times.
        PhoneRecord phoneRecord = PhoneUtils.readCallLogs(CustomerControlActivity.this,phoneNumber);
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
        // phoneStartTime starts at -1 and holds the start date of the last uploaded record.
        // Example: a record starting at 1000 is uploaded and phoneStartTime becomes 1000; a later
        // lookup that returns a record starting at 1000 returns here.
        if(phoneStartTime==phoneRecord.getStartDate()){//同一通话只上传一次
            return;
        }
        // Set before the request is sent, so a failed upload is not sent again for the same
        // record.
        phoneStartTime=phoneRecord.getStartDate();
        try {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("phone", phoneRecord.getPhone());
        jsonObject.put("createDate",phoneStartTime);
        jsonObject.put("talkTime", phoneRecord.getTimes());
        // Uses the tab selected when the upload runs, one second after the call ended, not the tab
        // selected when the number was dialled.
        jsonObject.put("callOperationType", callType);

            // The outcome is reported only through toasts; onFail shows the message passed back by
            // the HTTP helper.
            new MyHttpUtil().getDataNotSame(CustomerControlActivity.this, "/telemarketing/user/pick",
                    "/telemarketing/user/add_user_phone_record", jsonObject, new OnHttpCallBack<String>() {
                        @Override
                        public void onFail(String msg) {
                            Util.t(CustomerControlActivity.this,msg,CodeUtil.TOAST_ERROR);
                        }

                        @Override
                        public void onSuccess(String data) {
                            Util.t(CustomerControlActivity.this,"上传通话记录成功",CodeUtil.TOAST_SUCCESS);
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义弹窗
     */
    public void showMsgDialog(String msg) {
        // Stops a delayed upload that finishes after the user has left from trying to show a
        // dialog on a finishing activity.
        if (this.isFinishing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Both button handlers are empty, so the dialog only shows the message and does nothing
        // when either button is pressed.
        builder.view().setText(msg, "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {

                    }
                }).build().show();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "客户控制台";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(phoneReceiver!=null) {
            phoneReceiver.unRegisterReceiver(this);
        }
    }

}
