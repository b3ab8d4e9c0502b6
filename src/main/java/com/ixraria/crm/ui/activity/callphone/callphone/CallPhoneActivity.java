/*
 * Runs a dialer screen that shows a caller pushed from a server over a WebSocket, places calls
 * through a call-center presenter and uploads the newest call-log entry through a second
 * presenter. Socket messages are decrypted and shown on the UI thread. Tapping call uses the shown
 * number; the dialpad popup and the contacts screen supply other numbers. After a close, the
 * socket reconnects every five seconds, at most ten times in a row. A PhoneReceiver reports when
 * an outgoing call ends; in auto mode the matching call-log entry is uploaded a second later. The
 * upload mode lives in SharedPreferences.
 */
package com.ixraria.crm.ui.activity.callphone.callphone;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DialpadAdapter;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.receiver.PhoneReceiver;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.callphone.contacts.ContactsActivity;
import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MobileInfoUtils;
import com.ixraria.crm.util.PhoneUtils;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.DialpadPopupWin;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.UpModeDialog;

import java.net.URI;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.LogUtils;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.client.WebSocketClient;

public class CallPhoneActivity extends BaseActivity implements View.OnClickListener, OnPermissionResultListener, CallPhoneContract.ICallView, CallCenterContract.View, DialpadAdapter.IClickItem, UpModeDialog.ISureListener, CustomDialog.IClickListener, PhoneReceiver.PhoneListener {
    @BindView(R.id.contacts_img)
    public ImageView contactsImg;
    @BindView(R.id.dialpad_img)
    public ImageView dialpadImg;
    @BindView(R.id.call_text)
    public TextView callText;
    @BindView(R.id.user_name_text)
    public TextView userNameText;
    @BindView(R.id.user_phone_text)
    public TextView userPhoneText;
    @BindView(R.id.up_mode_text)
    public TextView upModeText;
    @BindView(R.id.up_record_text)
    public TextView upRecordText;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;// 客户详情

    // 拨号键盘窗
    public DialpadPopupWin dialpadPopupWin;
    public DialpadAdapter dialpadAdapter;
    public TextView dialpad_num_text;// 拨号键盘输入框

    public String phoneNumber;// 要拨打的号码
    public PhoneReceiver phoneReceiver;// 电话拨打状态广播接收器
    public CallPhonePresenter phonePresenter;// 上传录音记录接口
    public CallCenterPresenter callCenterPresenter;// 拨号接口

    /**
     * Mirrors the "upmode" flag in the "setting" preferences. initView loads it, and
     * setUpModeSure, right and left write it back with commit and refresh both labels.
     */
    public boolean upMode = false;//默认手动上传，true自动上传
    public Dialog loadDialog;

    public WebSocketClient client;// websocket

    /**
     * Counts reconnect attempts since the last successful open. onOpen resets it to 0, and
     * connectCount() stops scheduling retries once it reaches 10.
     */
    public int connectCount = 0;
    public Runnable connectThread;
    /**
     * The handler is created while the activity is constructed, on the main thread. Reconnects
     * posted from the socket's close callback therefore run connectSocket on the main thread.
     */
    public Handler handler = new Handler();

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "拨号器";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.call_phone_content_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        phonePresenter = new CallPhonePresenter(this);

        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        upMode = preferences.getBoolean("upmode", false);
        upModeSetText();
    }

    /**
     * Holds the start date of the last record handed to the upload presenter. The initial -1 means
     * nothing has been uploaded yet; uploadCallRecord uses it to skip the same call twice.
     */
    public long phoneStartTime = -1L;// 最后一个通话开始时间

    @Override
    public void initData() {
        super.initData();
        // The runnable only logs and reconnects; it runs when connectCount() posts it. The first
        // connection is made directly below.
        connectThread = () -> {
            LogUtils.dTag("999","connectCount:" + connectCount);
            connectSocket();
        };
        connectSocket();
        startPhoneRecevier();// 开启拨打电话的广播接收器
    }

    private void startPhoneRecevier() {
        // The null check registers the receiver only once per activity; onDestroy unregisters it.
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
            phoneReceiver.registerReceiver(this, this);
        }
    }

    private void connectSocket() {
        try {
            // Blanks are removed from the token and each "/" becomes "$", so the token is appended
            // as the final path segment without adding further path levels.
            String url = "wss://service.example/websocket/" + Util.replaceBlank(Util.getToken(CallPhoneActivity.this)).replace("/", "$");
            // Each call builds a new client and replaces the field, so onDestroy closes only the
            // most recent one.
            client = new WebSocketClient(new URI(url)) {

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    showToast(CodeUtil.TOAST_SUCCESS, "连接服务器成功");
                    // Resetting the counter gives a later drop the full ten retries again.
                    connectCount = 0;
                }

                @Override
                public void onMessage(String message) {
                    parseUserInfoJson(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogUtil.i("拨号器：" + "onClose：" + code + "==" + reason + "==" + remote);
                    showToast( CodeUtil.TOAST_ERROR, "连接关闭");
                    // Every close, remote or local, schedules a retry through connectCount().
                    // onError only logs.
                    connectCount();
                }

                @Override
                public void onError(Exception ex) {
                    LogUtil.i("拨号器：" + "onError：" + ex.getMessage() + "==");
                }
            };

            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Passing null key and trust managers makes the TLS context use the platform defaults.
            // The unconnected socket from its factory is handed to the client, which connects it
            // itself.
            sslcontext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslcontext.getSocketFactory();        //创建Socket工厂类

            client.setSocket(factory.createSocket());
            // connect() returns at once, and the library runs the handshake and callbacks on its
            // own thread. That is why parseUserInfoJson and showToast post their work with
            // runOnUiThread.
            client.connect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解析呼叫人信息
    private void parseUserInfoJson(String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String data = AESUtils.decrypt(CallPhoneActivity.this, json);
                    JSONObject jo = new JSONObject(data);
                    userNameText.setText(jo.optString("name"));
                    // optString gives an empty string when "phone" is missing, so the field is
                    // then empty. The number is kept as sent, leading zeros included.
                    userPhoneText.setText(jo.optString("phone"));
                    // The status icon is hidden once a caller has arrived, and nothing in this
                    // class shows it again.
                    ivStatus.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示吐司
     */
    private void showToast(int toastCode, String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.t(CallPhoneActivity.this, msg, toastCode);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        callText.setOnClickListener(this);
        dialpadImg.setOnClickListener(this);
        contactsImg.setOnClickListener(this);

        upModeText.setOnClickListener(this);
        upRecordText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_text:// 呼叫
                // Calls whatever number the phone field currently shows, normally the one last
                // pushed over the socket.
                phoneNumber = userPhoneText.getText().toString();
                getCallPermission();
                break;
            case R.id.dialpad_img:// 展示拨号键盘浮窗
                showDialpadPopup();
                break;
            case R.id.dialpad_delete_img:// 拨号键盘删除号码
                String dialpadText = dialpad_num_text.getText().toString();
                // Removes the last digit typed. Empty text is left alone, which avoids a substring
                // with a negative end.
                if (!TextUtils.isEmpty(dialpadText)) {
                    dialpad_num_text.setText(dialpadText.substring(0, dialpadText.length() - 1));
                    dialpadAdapter.setPrePostion();
                }
                break;
            case R.id.call_img:// 确认拨号
                if (dialpadPopupWin != null) {
                    phoneNumber = dialpad_num_text.getText().toString();
                    dialpadPopupWin.dismiss();
                    getCallPermission();
                }
                break;
            case R.id.contacts_img:// 查看手机联系人以获取号码进行呼叫
                getContactsPermission();
                break;
            case R.id.up_mode_text:// 上传模式设置
                SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
                // This local variable shadows the field and reads the stored value fresh for the
                // dialog.
                boolean upMode = preferences.getBoolean("upmode", false);

                new UpModeDialog.Builder(this).view()
                        .setSaveUpMode(upMode)
                        .setClickListener()
                        .setSureCancelListener(this)
                        .build()
                        .show();
                break;
            case R.id.up_record_text:// 手动上传通话记录
                uploadCallRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing once the activity is destroyed; otherwise it posts one reconnect after five
     * seconds. For example, closes one to ten each schedule a retry, but the eleventh close finds
     * the counter at 10 and schedules nothing. Since no retry then runs, onOpen never resets the
     * counter and reconnecting stops.
     */
    public void connectCount(){
        if (isDestroyed())
            return;

        if (connectCount < 10) {
            connectCount++;
            handler.postDelayed(connectThread, 5*1000);
        }
    }

    /**
     * 获取打电话权限
     */
    private void getCallPermission() {
        // All three permissions are requested together, and the same listener handles this request
        // and the contacts request.
        new RTPermission.Builder()
                .permissions(CALL_PHONE,
                        READ_PHONE_STATE,
                        READ_CALL_LOG)
                .start(this, this);
    }

    /**
     * 获取读取联系人权限
     */
    private void getContactsPermission() {
        new RTPermission.Builder()
                .permissions(READ_CONTACTS)
                .start(this, this);
    }

    /**
     * 权限请求成功回调
     *
     * @param permissionsGranted 所有请求成功的权限组
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onAllGranted(String[] permissionsGranted) {
        // Only the first granted permission is checked. READ_CONTACTS means the contacts request,
        // and anything else means the call request, which dials the saved phoneNumber.
        if (permissionsGranted.length > 0) {
            if (permissionsGranted[0].equals(READ_CONTACTS)) {
                startActivityForResult(new Intent(this, ContactsActivity.class), 100);

            } else {// 通过读取系统拨打器权限（ 拨打电话 ）
                callCenterPresenter.callCenter(this, phoneNumber, 2);
                SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
            }

        }
    }

    /**
     * 权限请求失败回调
     *
     * @param permissionsDenied 所有请求失败的权限组
     */
    @Override
    public void onDeined(String[] permissionsDenied) {
        // Shows one toast per denied permission, so denying all three call permissions shows the
        // call warning three times.
        for (String p : permissionsDenied) {
            if (p.equals(READ_CONTACTS)) {
                Util.t(this, "读取联系人权限获取失败，无法查看手机联系人！", CodeUtil.TOAST_WRAN);
            } else {
                Util.t(this, "获取拨打电话权限失败，无法拨打电话！", CodeUtil.TOAST_WRAN);
            }
        }

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when the contacts screen is opened. A pick that
        // returns no intent does nothing. A returned number goes straight to callCenter, without
        // the call-permission request the other paths make.
        if (requestCode == 100 && data != null) {
            phoneNumber = data.getStringExtra("phone");
            callCenterPresenter.callCenter(this,phoneNumber,2);
        }
    }

    @Override
    public void onPhoneStateChanged(PhoneReceiver.CallState state, String incomingNumber) {
        // State changes that carry no number are ignored entirely.
        if(TextUtils.isEmpty(incomingNumber))
            return;

        switch (state) {
            case OutgoingEnd:

                // Overwrites phoneNumber with the number the receiver reports, so the upload looks
                // up the call that was actually made.
                phoneNumber = incomingNumber;//实际号码
                // The call log is read one second after the call ends. upMode is checked when the
                // runnable fires, so a mode change within that second still counts.
                new Handler().postDelayed(new Runnable() {// 延迟一秒
                    @Override
                    public void run() {
                        if (upMode) {//自动上传通话记录
                            uploadCallRecord();
                        }
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void callCenterSuccess(String data) {
        hideDialog();
        Util.t(this, data, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String data) {
        hideDialog();
        Util.t(this, data, CodeUtil.TOAST_ERROR);
    }

    /**
     * 上传本地最后一个通话记录至服务器
     */
    private void uploadCallRecord() {
        // Three cases show the same no-record message: no number, no call-log entry for it, or an
        // entry with an empty phone or zero times.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }
        // 上传本地最后一个通话记录至服务器
        PhoneRecord upRecord = PhoneUtils.readCallLogs(this, phoneNumber);
        if (upRecord == null) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
            return;
        }

        if (TextUtils.isEmpty(upRecord.getPhone()) || upRecord.getTimes() == 0) {
            showMsgDialog(getResources().getString(R.string.no_phone_record));
        }else {
            // Suppose two end events find the same record with start date T. The first stores T
            // and uploads; the second sees T and returns silently. T is stored before the upload
            // result is known, so a failed record is re-sent only through the retry in uploadFail.
            if (phoneStartTime == upRecord.getStartDate())
                return;

            phoneStartTime = upRecord.getStartDate();// 记录（最后一个）通话记录开始时间
            phonePresenter.uploadCallRecord(upRecord);
        }
    }

    /**
     * 展示拨号键盘
     */
    private void showDialpadPopup() {
        // The popup and its views are built once and reused. Later calls only show it again, and
        // the typed digits are kept.
        if (dialpadPopupWin == null) {
            // Two arrays of twelve drawables each, in the same key order, are given to the
            // adapter. The three-column grid below lays them out in four rows.
            int[] keys1 = new int[]{R.drawable.p1, R.drawable.p2, R.drawable.p3,
                    R.drawable.p4, R.drawable.p5, R.drawable.p6,
                    R.drawable.p7, R.drawable.p8, R.drawable.p9,
                    R.drawable.pstart, R.drawable.p0, R.drawable.pjing};

            int[] keys2 = new int[]{R.drawable.pj1, R.drawable.pj2, R.drawable.pj3,
                    R.drawable.pj4, R.drawable.pj5, R.drawable.pj6,
                    R.drawable.pj7, R.drawable.pj8, R.drawable.pj9,
                    R.drawable.pjstart, R.drawable.pj0, R.drawable.pjjing};

            View dialpadPopWinView = LayoutInflater.from(this).inflate(R.layout.dialpad_popup_layout, null);
            RecyclerView dialpadRecycler = dialpadPopWinView.findViewById(R.id.recycler_view);
            dialpad_num_text = dialpadPopWinView.findViewById(R.id.dialpad_num_text);
            ImageView dialpadDeleteImg = dialpadPopWinView.findViewById(R.id.dialpad_delete_img);
            ImageView closedialpadImg = dialpadPopWinView.findViewById(R.id.close_dialpad_img);
            ImageView callImg = dialpadPopWinView.findViewById(R.id.call_img);
            // The call and delete icons go to this activity's onClick, which tells them apart by
            // view id.
            callImg.setOnClickListener(this);
            dialpadDeleteImg.setOnClickListener(this);
            closedialpadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialpadPopupWin != null) {
                        dialpadPopupWin.dismiss();
                    }
                }
            });
            dialpadDeleteImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(dialpad_num_text.getText().toString())) {
                        dialpad_num_text.setText("");
                        dialpadAdapter.setPrePostion();
                    }
                    // Returning false leaves the long press unconsumed, so the platform still
                    // delivers the ordinary click on release. By then the text is empty and the
                    // delete branch does nothing.
                    return false;
                }
            });

            dialpadRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            dialpadAdapter = new DialpadAdapter(this, keys1, keys2);
            dialpadRecycler.setAdapter(dialpadAdapter);
            dialpadAdapter.setiClickItem(this);

            dialpadPopupWin = new DialpadPopupWin();
            dialpadPopupWin.setContentView(dialpadPopWinView);
        }
        // Shown anchored to the bottom of the window's decor view each time.
        dialpadPopupWin.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void clickItem(String str) {
        dialpad_num_text.setText(dialpad_num_text.getText().toString() + str);
    }

    @Override
    public void showDialog() {
        // This variant creates one loading dialog lazily and reuses it. showDialog(String) creates
        // a new dialog on each call and replaces the field, so hideDialog closes whichever dialog
        // was made last.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "上传中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * 更新上传模式文字显示
     */
    private void upModeSetText() {
        upModeText.setText("上传模式：" + (upMode ? "自动" : "手动") + "上传");
        upRecordText.setVisibility(upMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUpModeSure(boolean isUp) {
        // Turning auto mode on is not saved here. A confirmation dialog decides, and its buttons
        // call this activity's right() or left(). Turning it off is saved straight away.
        if (isUp) {
            new CustomDialog.Builder(this).view()
                    .setText("自动上传通话记录需要将当前APP设置到自启动应用中，否则将无法正常自动上传，请务必点击确定去设置！务必设置成功后再返回！",
                            "取消", "确定", "")
                    .setClickListener(this)
                    .build().show();
        } else {
            upMode = isUp;
            SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
            preferences.edit().putBoolean("upmode", upMode).commit();
            upModeSetText();
        }
    }

    @Override
    public void right() {// 跳转设置
        // Confirming stores auto mode with a synchronous commit before opening the system screen
        // through MobileInfoUtils.
        upMode = true;
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        preferences.edit().putBoolean("upmode", upMode).commit();
        upModeSetText();

        // 跳转设置
        MobileInfoUtils.jumpStartInterface(this);
    }

    @Override
    public void left() {
        // Cancelling the confirmation stores manual mode, even if auto mode was on before.
        upMode = false;
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        preferences.edit().putBoolean("upmode", upMode).commit();
        upModeSetText();
    }

    /**
     * 上传通话记录失败，重试
     */
    private void uploadFail(String msg) {
        if(isFinishing())
            return;

        new CustomDialog.Builder(this).view()
                .setText("上传通话记录失败，是否重新上传？" + msg, "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {
                    }

                    @Override
                    public void right() {
                        // The retry reads the call log for phoneNumber again and uploads the entry
                        // directly. It skips the zero-times and phoneStartTime checks that
                        // uploadCallRecord applies.
                        if (TextUtils.isEmpty(phoneNumber))
                            return;

                        // 上传本地最后一个通话记录至服务器
                        PhoneRecord upRecord = PhoneUtils.readCallLogs(CallPhoneActivity.this, phoneNumber);
                        if (upRecord == null || TextUtils.isEmpty(upRecord.getPhone())) {
                            return;
                        } else {
                            phonePresenter.uploadCallRecord(upRecord);
                        }
                    }
                }).build().show();
    }

    @Override
    public void showMsg(String msg) {
        // Each failed upload is also reported as a caught exception, carrying only the failure
        // message.
        CrashReport.postCatchedException(new Throwable("msg:" + msg));
        // Every message that reaches showMsg is treated as an upload failure and offers a retry
        // dialog.
        uploadFail(msg);
    }

    @Override
    public void uploadRecordSuccess(String msg) {
        Util.t(this, msg, CodeUtil.TOAST_SUCCESS);
        // Success shows both a toast and a dialog, and both button handlers of that dialog are
        // empty.
        new CustomDialog.Builder(this).view()
                .setText(msg, "取消", "确定", "")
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
    public void showDialog(String msg) {
        loadDialog = new LoadDialog().loadDialog(this, msg);
        loadDialog.show();
    }

    @Override
    public Context getcontext() {
        // The presenters get their context through this method and getCallPhoneActivity.
        return this;
    }

    public void showMsgDialog(String text){
        if(isFinishing())
            return;

        new CustomDialog.Builder(this).view()
                .setText(text, "取消", "确定", "")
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
    public Activity getCallPhoneActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending reconnect so none runs after destruction; the isDestroyed check in
        // connectCount() stops new ones from being posted.
        handler.removeCallbacks(connectThread);
        try {
            if (phoneReceiver != null)
                phoneReceiver.unRegisterReceiver(this);

            // Exceptions from unregistering or closing are swallowed. Both calls share one try
            // block, so a throw while unregistering skips the close.
            client.close();

        } catch (Exception e) {
        }
    }
}
