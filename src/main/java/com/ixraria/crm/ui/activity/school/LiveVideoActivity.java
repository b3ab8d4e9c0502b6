/*
 * Hosts a live-room viewer screen: it logs into the DWLive SDK for the room carried in the "DATA"
 * intent extra, starts the LiveVideoView once login succeeds, and shows the room's chat,
 * announcement and a flower counter. initData wires the views, chat list and listeners, starts a
 * flower-count fetch and builds a login timer before the first login call. onLogin hands off to
 * initPlay, whose initDataLive records the viewer id and may move the video or document view into
 * a LiveFloatingView. SDK callbacks arrive through dwLiveSimpleListener and roomStatusListener,
 * and chat-list changes are posted to the UI thread. Lifecycle methods record presence (status 1
 * on start, 0 on stop), stop the flower poll, and stop the player.
 */
package com.ixraria.crm.ui.activity.school;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.LivePublicChatAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.ChatEntity;
import com.ixraria.crm.bean.ContractSignBean;
import com.ixraria.crm.bean.FlowerNumberBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.LiveRoomBean;
import com.ixraria.crm.bean.LiveStarBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.databinding.ActivityLiveVideoBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.CountDownTimerM;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.LiveFloatingView;
import com.ixraria.crm.view.popup.LiveFeedBackPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ScreenUtils;
import com.lzy.okgo.request.base.Request;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.ToastUtils;
import com.bokecc.livemodule.live.DWLiveSimpleListener;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import unnamed.ScreenUtil;
import unnamed.ViewAnimUtil;
import com.lxj.xpopup.interfaces.XPopupCallback;
import unnamed.DensityUtil;
import com.blankj.utilcode.util.DeviceUtils;
import io.reactivex.disposables.Disposable;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.callback.Callback;
import com.blankj.utilcode.util.LogUtils;
import com.bokecc.livemodule.live.DWLiveCoreHandler;
import androidx.databinding.DataBindingUtil;
import unnamed.NumberFormatUtil;

public class LiveVideoActivity extends BaseActivity {
    /**
     * Set in initStatusLayout from the StatusLayoutManager content view rather than through
     * setContentView, so no view can be reached before that method has run.
     */
    public ActivityLiveVideoBinding binding;
    public LiveFeedBackPopup feedBackPopup;
    /**
     * Every backend request and login read cc_room_id from this bean; onDestroy sets it to null,
     * and the flower poll checks for null before it fetches again.
     */
    public LiveRoomBean.DatasBean liveVideoBean;
    /**
     * Created in initLoginTimer; onException cancels it and sets it to null, which is why onStop
     * null-checks it.
     */
    public CountDownTimerM loginTimer;
    public DWLive dwLive;
    public BasePopupView calendarPopup;
    public Dialog loadDialog;
    /**
     * Set in initDataLive after login; getChatEntity compares message senders with it, and "0" is
     * treated as matching no one.
     */
    public String viewerId;
    /**
     * Heart images drawn at random, one per NoLeakHandler message.
     */
    public int[] flowers = {R.drawable.flower4, R.drawable.flower5, R.drawable.flower6, R.drawable.flower7};
    /**
     * Holds the current one-second polling subscription; onStart fetches again only when this
     * exists and has already been disposed.
     */
    public Disposable disposable;
    /**
     * Counts poll ticks up to 30, then resets to 0.
     */
    public int pollCount;
    /**
     * Last known flower count; 0 means not yet known, so the first fetch never plays the heart
     * animation.
     */
    public int flowerNum;

    @Override
    public int titleLayoutId() {
        return 0;
    }

    @Override
    public String titleString() {
        return "";
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {
        super.initData();
        // The caller must put a LiveRoomBean.DatasBean under "DATA"; its cc_room_id is used by
        // login and every request.
        liveVideoBean = getIntent().getParcelableExtra("DATA");
        ViewGroup.LayoutParams layoutParams = binding.ivBar.getLayoutParams();
        // The placeholder view ivBar is sized to the status bar height so ImmersionBar can colour
        // it.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.ivBar.setLayoutParams(layoutParams);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarView(binding.ivBar);
        mImmersionBar.statusBarColorInt(32);
        mImmersionBar.init();
        // Both views must be assigned before login, because initRoomStatusListener returns early
        // on a null layout and the login callbacks use mLiveVideoView.
        mLiveVideoView = binding.liveVideoView;
        mLiveRoomLayout = binding.liveRoomLayout;
        initChat();
        setListenerLive();
        // The flower button starts selected and clickable but drawn at half opacity; a 10045
        // failure in sendFlower later turns both flags off.
        setEnable(binding.ckFlower, true);
        ViewAnimUtil.setAlphas(new View[]{binding.ckFlower}, new float[]{.5f});
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The first successful count fetch starts the 30-tick poll in pollFlowers.
        getFlowersNumber();
        // The timer is created before login so that onException and onLogin find a non-null timer
        // to cancel.
        initLoginTimer();
        login();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_live_video);
        statusLayoutManager = builder.build();
        // The content is shown at once; this screen uses no loading or error states of the status
        // layout.
        statusLayoutManager.showContent();
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    /**
     * 登录重试计时器，每3秒调用一次登录
     */
    private void initLoginTimer() {
        // Once started, it calls login every 3 seconds for up to one hour (3 600 000 / 3000 = 1200
        // ticks).
        loginTimer = new CountDownTimerM(60 * 60 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                login();
            }
        };
    }

    public LiveVideoView mLiveVideoView;
    public LiveRoomLayout mLiveRoomLayout;
    public boolean chatVisible = false;
    /**
     * Registered on mLiveRoomLayout by initRoomStatusListener; the SDK may call it off the UI
     * thread, so view work is posted with runOnUiThread.
     */
    public LiveRoomLayout.LiveRoomStatusListener roomStatusListener = new LiveRoomLayout.LiveRoomStatusListener() {
        // 关闭直播间监听
        @Override
        public void closeRoom() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The room is finished only in portrait (ScreenUtils.isPortrait), and other
                    // close events are ignored.
                    if (ScreenUtils.isPortrait()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            });
        }

        /**
         * 全屏观看
         * @param fullScreen 是否全屏
         */
        @Override
        public void fullScreen(boolean fullScreen) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 横屏时底部布局隐藏
                    binding.relBottom.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
                    binding.ivBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
                    // Full screen fills the parent; otherwise the top area is fixed at 200dp
                    // converted to pixels.
                    int height = fullScreen ? LinearLayout.LayoutParams.MATCH_PARENT : DensityUtil.dp2px(200);
                    LinearLayout.LayoutParams vodLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    binding.relTop.setLayoutParams(vodLayoutParams);
                    // The orientation is forced to match, which then triggers
                    // onConfigurationChanged to toggle FLAG_FULLSCREEN.
                    setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (fullScreen) {
                        hideSoftKeyBoard();
                        // Entering full screen also stretches the video view to fill relTop.
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        binding.liveVideoView.setLayoutParams(layoutParams1);
                    }
                }
            });
        }

        @Override
        public void kickOut() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows a short toast, then closes the screen.
                    Toast.makeText(LiveVideoActivity.this, "您已经被踢出直播间", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }

        @Override
        public void onClickDocScaleType(int scaleType) {
        }

        public void onDestroy() {
            destroy();
        }

        @Override
        public synchronized void switchVideoDoc(LiveRoomLayout.State mode) {
            if (DWLiveCoreHandler.getInstance() == null) return;
        }

    };
    //视频相关监听
    public LiveVideoView.OnStreamCallback onStreamCallback = new LiveVideoView.OnStreamCallback() {
        @Override
        public void onStreamStart() {
            LogUtil.e("------onStreamStart----------");
        }

        @Override
        public void onStreamEnd(boolean abnormal) {
            LogUtil.e("------onStreamEnd----------");
        }

        @Override
        public void onSurfaceTextureAvailable() {
        }
    };
    /**
     * 播放器初始化完成监听
     */
    public LiveVideoView.OnPreparedCallback onPreparedCallback = new LiveVideoView.OnPreparedCallback() {
        @Override
        public void onPrepared(LiveVideoView view) {
            LogUtil.e("------onPrepared----------" + liveVideoBean.cc_room_id);
        }


    };

    /**
     * The floating window is torn down before the player stops; onResume rebuilds it through
     * setIsSwitchVideoResume once login has completed.
     */
    private void pause() {
        if (floatingView != null) {
            floatingView.removeView();
            floatingView.quit();
            floatingView = null;
        }
        mLiveVideoView.stop();
    }

    /**
     * 直播业务接口回调函数
     */
    public DWLiveSimpleListener dwLiveSimpleListener = new DWLiveSimpleListener() {
        @Override
        public void onInformation(String message) {
            LogUtils.d(new Object[]{"onInformation:" + message});
            // When the last text sent through sendPublicChatMsg contains the marker string, the
            // information is shown as a type-2 chat row under the viewer's name instead of a
            // toast; sendMsg is never reset, so this holds until another message replaces it.
            if (sendMsg == null || !sendMsg.contains("hr5Ja80RNPv2RuiF")) {
                ToastUtils.showShort(message);
            } else {
                runOnUiThread(() -> runOnUiThread(() -> {
                    ChatEntity entity = new ChatEntity();
                    entity.setUserName(dwLive.getViewer().getName());
                    entity.setItemType(2);
                    entity.setMsg("hr5Ja80RNPv2RuiF");
                    entity.setTime(TimeUtils.millis2String(System.currentTimeMillis()));
                    addChatEntity(entity);
                }));
            }
        }

        @Override
        public void onHistoryChatMessage(ArrayList<ChatMessage> msgList) {
            runOnUiThread(() -> {
                // Clearing is posted before the fill runnable, so on the UI thread the old list is
                // always emptied before history is added.
                chatData.clear();
                mChatAdapter.notifyDataSetChanged();
            });
            if (msgList != null && msgList.size() != 0) {
                String time = dwLive.getLiveInfo().getLiveStartTime();
                runOnUiThread(() -> {
                    for (int index = 0; index < msgList.size(); index++) {
                        ChatEntity entity = getChatEntity(msgList.get(index));
                        // For history, the entity time holds a seconds offset from the live start;
                        // an offset of "90" becomes the start time plus 90 000 ms, formatted as a
                        // date string.
                        entity.setTime(TimeUtils.millis2String(
                                TimeUtils.string2Millis(time) + (Long.parseLong(entity.getTime()) * 1000)));
                        // History rows carrying the marker followed by "=" are skipped, while live
                        // ones are shown as type-2 rows.
                        if (!entity.getMsg().contains("hr5Ja80RNPv2RuiF=")) {
                            addChatEntity(entity);
                        }
                    }
                });
            }
        }

        @Override
        public void onPublicChatMessage(ChatMessage msg) {
            runOnUiThread(() -> {
                ChatEntity entity = getChatEntity(msg);
                // Live messages are stamped with the local receive time, not a server time.
                entity.setTime(TimeUtils.millis2String(System.currentTimeMillis()));
                addChatEntity(entity);
            });
        }

        @Override
        public void onSilenceUserChatMessage(ChatMessage msg) {
            runOnUiThread(() -> {
                ChatEntity entity = getChatEntity(msg);
                entity.setTime(TimeUtils.millis2String(System.currentTimeMillis()));
                addChatEntity(entity);
            });
        }

        // 公告
        @Override
        public void onAnnouncement(boolean isFirst, String content) {
            // A null or empty announcement hides the notice bar.
            runOnUiThread(() -> addAnnouncement(content));
        }

    };

    /**
     * Each message adds one random heart and schedules another in 200 ms while the pre-increment
     * count is below a bound drawn again each time from 2 to 4; so a burst always has three to
     * five hearts (counts 0 and 1 always continue, and count 4 always stops). Callers create a new
     * handler for each burst, so the count starts at 0.
     */
    public class NoLeakHandler extends Handler {
        public WeakReference<LiveVideoActivity> mActivity;
        public int count = 0;

        private NoLeakHandler(LiveVideoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Posting through heartLayout places the heart on the view's own queue.
            binding.heartLayout.post(() -> binding.heartLayout.addHeartImgResource(flowers[new Random().nextInt(flowers.length)]));
            int cnt = count++;
            if (cnt < new Random().nextInt(3) + 2) {
                sendEmptyMessageDelayed(0, 200);
            }
        }
    }

    /**
     * With sdk true the video stays in relTop and the document floats (isSwitchVideo 1); with
     * false the document stays and the video floats (isSwitchVideo 0).
     */
    private void toggleVideoDoc(boolean sdk) {
        isSwitchVideo = sdk ? 1 : 0;
        binding.ivSwitch.setSelected(sdk);
        if (floatingView != null) {
            // The old window's params are kept so the new floating window opens where the previous
            // one was.
            layoutParamsFloating = floatingView.getWmParams();
            ViewGroup mFloatLayout = floatingView.getmLiveLayout();
            // The floating container is reset to full size, no padding and no background before
            // the window is removed.
            mFloatLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFloatLayout.setPadding(0, 0, 0, 0);
            mFloatLayout.setBackgroundResource(0);
            floatingView.removeView();
            floatingView.quit();
            floatingView = null;
        }
        RelativeLayout oldView = sdk ? binding.linDoc : binding.liveVideoView;
        RelativeLayout newView = sdk ? binding.liveVideoView : binding.linDoc;
        // Both views are removed first so that the one kept is re-added once, at index 0, under
        // the other relTop children.
        binding.relTop.removeView(binding.linDoc);
        binding.relTop.removeView(binding.liveVideoView);
        binding.relTop.addView(newView, 0);
        floatingView = new LiveFloatingView(this, oldView, layoutParamsFloating);
        floatingView.setImgClick(imgCloseClick);

    }

    public boolean alreadyInitVideo;
    public boolean isLive;

    private void setIsSwitchVideoResume() {
        int type = 0;
        // type becomes 1 only for a model name containing "x7" or "X7", which skips the
        // floating-window branch.
        if (DeviceUtils.getModel().contains("x7") || DeviceUtils.getModel().contains("X7")) {
            type = 1;
        } else {
            // 结果未使用
            DeviceUtils.getModel().contains("J");
        }
        // With a pdfView template, isSwitchVideo picks the floating view: 0 floats the video, 1
        // floats the document, and -1 (no layout yet) removes the video from relTop and floats it
        // while leaving the value at -1.
        if ("1".equals(dwLive.getTemplateInfo().getPdfView()) && type == 0) {
            try {
                RelativeLayout floatView;
                switch (isSwitchVideo) {
                    case 0:
                        floatView = binding.liveVideoView;
                        break;
                    case 1:
                        floatView = binding.linDoc;
                        break;
                    default:
                        binding.relTop.removeView(binding.liveVideoView);
                        floatView = binding.liveVideoView;
                        break;
                }
                // The previous floating window is removed before a new one replaces the reference.
                if (floatingView != null) {
                    floatingView.removeView();
                    floatingView.quit();
                }
                floatingView = new LiveFloatingView(this, floatView, layoutParamsFloating);
                binding.ivDouble.setVisibility(View.VISIBLE);
                floatingView.setImgClick(imgCloseClick);
            } catch (Exception e) {
                LogUtil.i("将悬浮窗的弹出时的崩溃捕获");
            }
        } else if (isSwitchVideo == -1) {
            binding.relTop.removeView(binding.liveVideoView);
            binding.relTop.removeView(binding.linDoc);
            binding.relTop.addView(binding.liveVideoView, 0);
            isSwitchVideo = 0;
        }
    }

    public LivePublicChatAdapter mChatAdapter;
    public LiveFloatingView floatingView;
    public WindowManager.LayoutParams layoutParamsFloating;

    @SuppressLint({"InflateParams"})
    private void initChat() {
        binding.recyclerViewChat.setLayoutManager(new LinearLayoutManager(this));
        chatData = new ArrayList<>();
        // The adapter holds the same list instance as chatData, so addChatEntity only needs to
        // mutate the list and notify.
        mChatAdapter = new LivePublicChatAdapter(chatData);
        mChatAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_chat_layout, null));
        binding.recyclerViewChat.setAdapter(mChatAdapter);
    }

    public List<ChatEntity> chatData;
    public List<LiveStarBean> starData;

    /**
     * Must run on the UI thread; every caller posts through runOnUiThread.
     */
    private void addChatEntity(ChatEntity chatEntity) {
        // The list is capped: once it holds 301 entries, each add first drops the oldest, so it
        // stays at 301.
        if (chatData.size() > 300) {
            chatData.remove(0);
        }
        chatData.add(chatEntity);
        mChatAdapter.notifyDataSetChanged();
        // After each add the list scrolls to the newest row.
        binding.recyclerViewChat.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    /**
     * Item types are 0 for others, 1 for the viewer's own messages and 2 for messages carrying the
     * marker followed by "=", which overrides the other two.
     */
    private ChatEntity getChatEntity(ChatMessage chatMessage) {
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setUserId(chatMessage.getUserId());
        chatEntity.setUserName(chatMessage.getUserName());
        chatEntity.setPrivate(!chatMessage.isPublic());
        // Before initDataLive, viewerId is null; then both checks fail to match, so every message
        // is built as type 0 and not as the publisher's.
        if ("0".equals(viewerId) || !chatMessage.getUserId().equals(viewerId)) {
            chatEntity.setPublisher(false);
        } else {
            chatEntity.setPublisher(true);
        }
        chatEntity.setMsg(chatMessage.getMessage());
        chatEntity.setTime(chatMessage.getTime());
        chatEntity.setUserAvatar(chatMessage.getAvatar());
        chatEntity.setItemType(0);

        if (!"0".equals(viewerId) && chatEntity.getUserId().equals(viewerId)) {
            chatEntity.setItemType(1);
        }
        if (chatEntity.getMsg().contains("hr5Ja80RNPv2RuiF=")) {
            chatEntity.setItemType(2);
        }

        return chatEntity;
    }

    public void setListenerLive() {
        // Closing the floating window clears floatingView and shows ivSwitch in place of ivDouble.
        imgCloseClick = v -> {
            floatingView.removeView();
            floatingView.quit();
            floatingView = null;
            binding.ivDouble.setVisibility(View.GONE);
            binding.ivSwitch.setVisibility(View.VISIBLE);
        };

        binding.etSend.setOnEditorActionListener((v, actionId, event) -> {
            // Only an Enter key event sends; an editor action that comes without a KeyEvent
            // returns false and is left to the default handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String msg = v.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    return true;
                }
                // The field is cleared and the keyboard hidden before the checks below, so text
                // rejected by those checks is discarded.
                v.setText("");
                hideSoftKeyBoard();
                // chatVisible is true only between a successful login and a later failure.
                if (!chatVisible) {
                    ToastUtils.showShort("直播间暂未开启聊天功能,请稍后重试！");
                    return true;
                }
                // Sends from the input are limited to one per 2000 ms, keyed by the view id.
                if (NoDoubleClick.isFastClick(binding.etSend.getId(), 2000)) {// 传入自定义的阈值
                    ToastUtils.showLong("你的发言太频繁啦");
                    return true;
                }
                sendPublicChatMsg(msg);
                return true;
            }
            return false;
        });
    }

    /**
     * Status 1 is sent from onStart and 0 from onStop; the callback ignores every response, and
     * convertResponse returns null.
     */
    public void recordLive(int status) {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("cc_room_id", liveVideoBean.cc_room_id);
        jsonObjectBean.put("status", status);
        RequestUtil.postRequest(this, "/crm_room/room/addLiveUserInfo", "/crm_room/room/addLiveUserInfo", jsonObjectBean, true).
                execute(new Callback<BaseCallModel<List<ContractSignBean>>>() {
                    @Override
                    public BaseCallModel<List<ContractSignBean>> convertResponse(okhttp3.Response response) {
                        return null;
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public void onCacheSuccess(Response<BaseCallModel<List<ContractSignBean>>> response) {

                    }

                    @Override
                    public void onError(Response<BaseCallModel<List<ContractSignBean>>> response) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart(Request<BaseCallModel<List<ContractSignBean>>, ? extends Request> request) {

                    }

                    @Override
                    public void onSuccess(Response<BaseCallModel<List<ContractSignBean>>> response) {

                    }


                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 登录直播
     */
    public void login() {
        // DWLive is a singleton, and repeated calls re-register parameters and listeners on the
        // same instance.
        dwLive = DWLive.getInstance();
        //创建LoginInfo
        LoginInfo loginInfo = new LoginInfo();
        //房间号
        loginInfo.setRoomId(liveVideoBean.cc_room_id);
        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setViewerName("" + SPUserInfo.getUserInfo().trueName);
        // The viewer token is the stored user's phone number.
        loginInfo.setViewerToken(SPUserInfo.getUserInfo().phone);
        // Listeners go on before startLogin so that callbacks raised during login reach this
        // screen.
        initRoomStatusListener();
        //开始登录
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                // Failure disables chat, drops the timer and shows the error in the player.
                chatVisible = false;
                LogUtil.e("登录失败:" + e.getMessage() + "_code:" + e.getErrorCode());
                loginTimer.cancel();
                loginTimer = null;
                mLiveVideoView.showError(e);
            }

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // 登录成功之后，调用播放接口进行播放
                LogUtil.e("登录成功了");
                // Success keeps the timer reference after cancelling it, so onStop can still
                // cancel it safely.
                chatVisible = true;
                loginTimer.cancel();
                initPlay();
            }
        }, loginInfo);

        // startLogin must follow setDWLiveLoginParams, which supplies the room and viewer.
        DWLive.getInstance().startLogin();
    }

    private void initRoomStatusListener() {
        if (mLiveRoomLayout == null) {
            return;
        }
        mLiveRoomLayout.setLiveRoomStatusListener(roomStatusListener);
        mLiveRoomLayout.setDwLiveSimpleListener(dwLiveSimpleListener);
        mLiveVideoView.setPreparedCallback(onPreparedCallback);
        mLiveVideoView.setOnStreamCallback(onStreamCallback);
    }

    /**
     * start is called outside the runnable, so when onLogin arrives off the UI thread playback may
     * begin before initDataLive has run.
     */
    private void initPlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDataLive();
            }
        });
        mLiveVideoView.start();
    }

    // 音频焦点监听
    public final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = focusChange -> {
        //回调焦点的状态,随便打印看看
        LogUtil.i("onAudioFocusChange focusChange = " + focusChange);
    };

    /**
     * True requests transient focus on STREAM_MUSIC and false abandons focus. It
     * returns true only when the system grants the request.
     */
    public boolean muteAudio(boolean mute) {
        AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        boolean bAudioChanged = false;
        if (mute) {
            if (mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                bAudioChanged = true;
            }
        } else {
            if (mAudioManager.abandonAudioFocus(null) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                bAudioChanged = true;
            }
        }
        LogUtils.d(new Object[]{"pauseMusic bMute=" + mute + " result=" + bAudioChanged});
        return bAudioChanged;
    }


    public void initDataLive() {
        // Setting viewerId here is what lets getChatEntity mark the viewer's own messages as type
        // 1.
        viewerId = dwLive.getViewer().getId();
        binding.ivSwitch.setVisibility(View.GONE);
        binding.ivDouble.setVisibility(View.GONE);
        // Set just before the check below, so the check always passes here; afterwards onResume
        // also rebuilds the layout.
        alreadyInitVideo = true;
        addAnnouncement(dwLive.getAnnouncement());
        // sdk 声音
        muteAudio(true);
        if (alreadyInitVideo) setIsSwitchVideoResume();
    }

    private void addAnnouncement(String content) {

        // TextUtils.isEmpty treats null as empty, so a null announcement clears and hides the
        // notice.
        if (!TextUtils.isEmpty(content)) {
            binding.layoutNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText("公告：" + content);
        } else {
            binding.tvNotice.setText("");
            binding.layoutNotice.setVisibility(View.GONE);
        }
    }

    public final String VIEW_VISIBLE_TAG = "1";


    /**
     * Hides both layout buttons 5 seconds after start; each tap on rel_top calls start again.
     */
    public CountDownTimerM countDownTimer = new CountDownTimerM(5000, 1000) {
        @Override
        public void onFinish() {
            binding.ivDouble.setVisibility(View.GONE);
            binding.ivSwitch.setVisibility(View.GONE);
        }
    };

    /**
     * -1 until a layout is chosen; 1 means the document floats and 0 means the video floats, and
     * the path without a document also stores 0 after placing the video in relTop.
     */
    public int isSwitchVideo = -1;

    /**
     * The last text passed to sendPublicChatMsg; onInformation checks it to route SDK responses.
     */
    public String sendMsg;

    public void sendPublicChatMsg(String msg) {
        // Stored before sending because the SDK's information callback for this message may arrive
        // afterwards.
        sendMsg = msg;
        DWLive.getInstance().sendPublicChatMsg(msg);
    }

    @OnClick({R.id.iv_switch, R.id.iv_double, R.id.ck_flower, R.id.btn_feed_book, R.id.rel_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_flower:
                // Taps are guarded with NoDoubleClick's default threshold; a fast repeat only
                // shows a toast.
                if (NoDoubleClick.isFastClick(view.getId())) {
                    ToastUtils.showShort("点击太频繁了哟");
                    return;
                }
                sendFlower();
                break;
            case R.id.btn_feed_book:
                showFeedBook();
                break;
            case R.id.iv_switch:
                // 切换
                setIsSwitchVideoResume();
                break;
            case R.id.iv_double:
                // 悬浮窗
                binding.ivDouble.setSelected(!binding.ivDouble.isSelected());
                toggleVideoDoc(binding.ivDouble.isSelected());
                break;
            case R.id.rel_top:
                // 更新显示画面
                if (dwLive.getTemplateInfo() == null) return;
                if ("1".equals(dwLive.getTemplateInfo().getPdfView())) {
                    // With a floating window both buttons show; without one only ivSwitch shows,
                    // until countDownTimer hides them.
                    binding.ivDouble.setVisibility(floatingView == null ? View.GONE : View.VISIBLE);
                    binding.ivSwitch.setVisibility(floatingView != null ? binding.ivDouble.getVisibility() : View.VISIBLE);
                }
                countDownTimer.start();
                break;
        }
    }

    /** 送花 */
    @SuppressLint("CheckResult")
    private void sendFlower() {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("cc_room_id", liveVideoBean.cc_room_id);
        LogUtil.e("送花参数：" + jsonObjectBean.toString());

        new MyHttpUtil().getDataNotSame(this, null, "/crm_room/room/sendFlowers", jsonObjectBean, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                int flowers = 0;
                // A heart burst starts as soon as the server confirms, before the response is
                // parsed.
                new NoLeakHandler(LiveVideoActivity.this).sendEmptyMessageDelayed(0, 0);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optInt yields 0 when "flower" is absent; on a parse error flowers also stays
                    // 0. A response {"flower":12} shows 12 and sends the marker followed by "=12".
                    flowers = jsonObject.optInt("flower");
                    binding.tvFlowers.setText(NumberFormatUtil.format(flowers));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendPublicChatMsg("hr5Ja80RNPv2RuiF=" + flowers);
            }

            @Override
            public void onFail(int code, String msg) {
                // Code 10045 turns the flower button off, and nothing in this screen turns it back
                // on.
                if (code == 10045) {
                    setEnable(binding.ckFlower, false);
                }
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The selected state and clickability always change together.
     */
    public void setEnable(View view, boolean ckpFlower) {
        view.setSelected(ckpFlower);
        view.setClickable(ckpFlower);
    }

    /**
     * 获取当前花数量
     */
    public void getFlowersNumber() {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("cc_room_id", liveVideoBean.cc_room_id);
        LogUtil.e("获取花数量：" + jsonObjectBean.toString());
        RequestUtil.postRequest(this, null, "/crm_room/room/room_flower_number", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel<FlowerNumberBean>>(this) {
            @Override
            public void onResponseSuccess(Response<BaseCallModel<FlowerNumberBean>> response) {
                super.onResponseSuccess(response);
                int newFlower = response.body().getData().flower;
                // Animates only when a known count rises: 10 then 12 plays a burst, while the
                // first fetch (flowerNum 0) never does.
                if (flowerNum != 0 && newFlower > flowerNum) {
                    new NoLeakHandler(LiveVideoActivity.this).sendEmptyMessageDelayed(0, 0);
                }
                flowerNum = newFlower;
                binding.tvFlowers.setText(NumberFormatUtil.format(flowerNum));
                // Each success starts a new poll; the previous one was disposed in the poll
                // consumer before this fetch.
                pollFlowers();
            }
        });
    }

    private void pollFlowers() {
        // interval emits at once and then every second on RxJava's computation scheduler, and the
        // counter starts at 1, so tick 30 comes about 29 seconds after subscribing.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) {
                        return ++pollCount;
                    }
                }).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer time) {
                        // At tick 30 the poll disposes itself and fetches again, and the fetch's
                        // success restarts the poll. onStop disposes without resetting pollCount,
                        // so a cycle resumed after onStart counts on from where it stopped.
                        if (time == 30 && liveVideoBean != null) {
                            //轮询
                            stopRx();
                            pollCount = 0;
                            getFlowersNumber();
                        }
                    }
                });
    }

    /**
     * The reference is kept after disposing so onStart can tell, through isDisposed, that polling
     * was stopped.
     */
    private void stopRx() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public View.OnClickListener imgCloseClick;

    private void showFeedBook() {
        // The popup is built once and cached in calendarPopup; later calls only show it again.
        if (calendarPopup == null) {
            feedBackPopup = new LiveFeedBackPopup(this);
            feedBackPopup.setOnClickFeedBackListener(new LiveFeedBackPopup.OnClickFeedBackListener() {
                @Override
                public void onClick(String feedType, String content) {
                    // The loading dialog shows before the request and is hidden in both the
                    // success and error callbacks of feedBack.
                    showDialog();
                    feedBack(feedType, content);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.setPopupCallback(new XPopupCallback() {
                @Override
                public void beforeDismiss(BasePopupView basePopupView) {

                }

                @Override
                public void beforeShow(BasePopupView basePopupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView basePopupView) {
                    //按返回键是否拦截dismiss弹窗
                    return false;
                }

                @Override
                public void onCreated(BasePopupView basePopupView) {

                }

                @Override
                public void onDismiss(BasePopupView basePopupView) {

                }

                @Override
                public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

                }

                @Override
                public void onShow(BasePopupView basePopupView) {

                }
            });
            builder.isRequestFocus(true);
            // Touching outside does not close the popup; the back key still closes it because
            // onBackPressed returns false.
            builder.dismissOnTouchOutside(Boolean.valueOf(false));
            builder.asCustom(feedBackPopup);
            calendarPopup = feedBackPopup;
        }
        calendarPopup.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    public void showDialog() {
        // One dialog is created lazily and reused for every submission.
        if (loadDialog == null) {
            LoadDialog loadDialog1 = new LoadDialog();
            loadDialog = loadDialog1.loadDialog(this, "加载中");
        }

        loadDialog.show();
    }

    private void feedBack(String feedType, String content) {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("opinion_type", feedType);
        jsonObjectBean.put("opinion_content", content);
        jsonObjectBean.put("room_id", liveVideoBean.cc_room_id);
        LogUtil.e("直播反馈：" + jsonObjectBean.toString());
        RequestUtil.postRequest(this, null, "/crm_room/room/feed_back", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel>(this) {
            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                hideDialog();
                ToastUtils.showShort("反馈成功");
            }

            @Override
            public void onResponseError(int responseCode, String error, BaseCallModel body) {
                super.onResponseError(responseCode, error, body);
                ToastUtils.showShort(error);
                hideDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        recordLive(1);
        // Only a poll stopped by onStop is resumed here; on the first start disposable is still
        // null, and initData's fetch starts polling.
        if (disposable != null && disposable.isDisposed()) {
            getFlowersNumber();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is restarted because onPause stopped it.
        mLiveVideoView.start();
        muteAudio(true);
        // Once login has finished, the floating layout removed by pause is built again.
        if (alreadyInitVideo) setIsSwitchVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Polling, the presence record and the retry timer stop whenever the screen leaves view.
     * onStart records presence again and restarts polling.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopRx();
        recordLive(0);
        mLiveRoomLayout.hideKeyboard();
        if (loginTimer != null) {
            loginTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Nulled before super.onDestroy so the poll consumer's null check blocks a further fetch.
        liveVideoBean = null;
        super.onDestroy();
        destroy();
    }

    /**
     * The final stop() runs whether or not the speaker connection was open.
     */
    @Override
    public void destroy() {
        if (DWLiveCoreHandler.getInstance().isRtcing()) {
            DWLive.getInstance().disConnectSpeak();
            mLiveVideoView.stop();
        }
        mLiveVideoView.stop();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (floatingView != null) {
            WindowManager.LayoutParams layoutParamsFloating = floatingView.getWmParams();
            // Every configuration change moves the floating window to the fixed position x 180, y
            // 600.
            layoutParamsFloating.x = 180;
            layoutParamsFloating.y = 600;
            floatingView.updateContainer(layoutParamsFloating);
        }
        // Portrait clears FLAG_FULLSCREEN and landscape sets it, matching the orientation forced
        // in fullScreen.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        }
        binding.liveVideoView.resizeVideo();
    }
}
