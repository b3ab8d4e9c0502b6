/*
 * Plays one training video in a player page that can go full screen, with a single-tab course list
 * below it from which another video can be picked. The intent's BEAN extra becomes videoBean.
 * playVideoOrAudio points the shared DWMediaPlayer at its fileUrl and prepares it asynchronously.
 * onPrepared then seeks to the bean's saved time, starts playback and starts a one-second
 * VideoTask that copies the position into the seek bar. While playing, each seek-bar change writes
 * the position back into videoBean.time and saves it, and a separate RxJava interval posts that
 * time every five seconds. Touch gestures on the player change the volume, the window brightness
 * or a pending seek, and reset hides every overlay before a callback shows its own state view.
 */
package com.ixraria.crm.ui.activity.datum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.bokecc.sdk.mobile.play.PlayInfo;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnWatchClick;
import com.ixraria.crm.databinding.ActivityVideoBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.datum.DatumVideoTestFragment;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.NetWorkUtil;
import com.ixraria.crm.util.NoDoubleClick;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.video.ConfigUtil;
import com.ixraria.crm.util.video.NiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.ScreenUtil;
import unnamed.FullScreenUtil;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.SizeUtils;
import io.reactivex.disposables.Disposable;
import com.lzy.okgo.model.Response;
import androidx.databinding.DataBindingUtil;

public class DatumVideoActivity extends BaseActivity implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        OnDreamWinErrorListener, SensorEventListener {

    /**
     * Drives videoTask; the two are replaced together in startVideoTimer and cancelled in
     * cancelVideoTimer and onDestroy.
     */
    public Timer timer;
    /**
     * Created once in initPlayer and reused for every video: playVideoOrAudio resets and
     * reconfigures it rather than building a new one.
     */
    public DWMediaPlayer player;
    /**
     * Data-binding handle for the content view, bound in initStatusLayout; every view in this
     * class except conTitle and ivAction is reached through it.
     */
    public ActivityVideoBinding b;
    /**
     * Bound by ButterKnife; the ckFull listener hides it in full-screen mode and shows it again on
     * exit.
     */
    @BindView(R.id.con_title)
    public RelativeLayout conTitle;
    /**
     * Hidden in initView; its click still leads to the test page in onViewClicked.
     */
    @BindView(R.id.iv_action)
    public ImageView ivAction;
    public PlayInfo playInfo;


    /**
     * In milliseconds, as returned by getDuration; set in onPrepared and used to scale seek-bar
     * percentages and drag distances.
     */
    public long videoDuration; // 视频的总时长
    /**
     * Replaced on each startVideoTimer call, because a cancelled TimerTask cannot be scheduled
     * again.
     */
    public VideoTask videoTask; // 记录播放进度的定时器任务
    /**
     * Wraps the TextureView's SurfaceTexture. It is kept so that each playVideoOrAudio call can
     * attach it again after reset, and it is null until the texture is available and again after
     * the texture is destroyed.
     */
    public Surface playSurface;
    /**
     * The course-list tab, created in initScrollTitle; it must exist before onPrepared runs,
     * because onPrepared and the play controls report state changes to it.
     */
    public DatumVideoTestFragment fragment0;

    /**
     * True between ACTION_DOWN and ACTION_UP on the player. VideoTask skips its updates while it
     * is set, so the seek-bar preview of a drag is not overwritten by the playing position.
     */
    public boolean isTouch = false;

    /**
     * Read in initPlayerTouch and read again on every ACTION_DOWN, so each gesture starts from the
     * system music volume even if that was changed elsewhere.
     */
    public AudioManager audioManager;

    /**
     * 最大声音
     */
    public int maxVolume;
    /**
     * 当前声音
     */
    public int currentVolume;
    /**
     * Reference point for MOVE deltas: set to the press point on ACTION_DOWN and moved only when a
     * volume or seek step is applied, so small moves add up until one crosses a threshold.
     */
    public float lastX = 0, lastY = 0;

    /**
     * 亮度
     */
    public float currentLight;

    /**
     * Subscription to the five-second report interval; disposed in onDestroy.
     */
    public Disposable mDisposable;
    /**
     * Pending seek target in milliseconds during a horizontal drag. It starts from the player
     * position at ACTION_DOWN and is applied with seekTo on ACTION_UP.
     */
    public long slideProgress;
    /**
     * Press and release coordinates and their differences, used on ACTION_UP to decide whether the
     * whole gesture was a horizontal drag that should seek.
     */
    public float downY;
    public float upY;
    public float absyMove;
    public float absxMove;
    public float xMove;
    public float yMove;
    public float downX;
    public float upX;
    /**
     * False from each prepareAsync until onPrepared, so onResume does not call start on a player
     * that is still preparing.
     */
    public boolean isPrepared;
    /**
     * The video being played, replaced on every switch in backListener. Its time field is both the
     * resume point and the value sendWatchTime reports.
     */
    public DatumVideoBeans videoBean;

    /**
     * Posts the bean's fileUrl under the vedioId key to the watch-count endpoint. The overrides
     * only defer to MyStringCallback, so any handling of the reply lives there. Called once from
     * initView and again for each switch in backListener.
     */
    private void addWatchNum() {
        JsonObjectBean objectBean = new com.ixraria.crm.bean.JsonObjectBean();
        objectBean.put("vedioId", videoBean.fileUrl);
        RequestUtil.postRequest(this, "/internal_training/vedio_class/list", "/internal/vedio/add_watch_num", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel>(this) {
                    @Override
                    public void onResponseError(int code, String message, BaseCallModel errorResponseModel) {
                        super.onResponseError(code, message, errorResponseModel);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                    }

                });
    }

    /**
     * Timer.cancel stops the timer thread, and cancelling the task keeps it from running again.
     * The null checks allow calls before the first startVideoTimer.
     */
    private void cancelVideoTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (videoTask != null) {
            videoTask.cancel();
        }
    }

    /**
     * Switches playback to a video picked in the list or by play_next. Clicks that NoDoubleClick
     * reports as too fast, and picking the video already playing, only show a toast.
     */
    public void backListener(DatumVideoBeans videoBeans) {
        if (NoDoubleClick.isFastClick(0, 1500)) {
            ToastUtils.showShort("您点击太频繁了");
            return;
        }
        if (videoBean.id == videoBeans.id) {
            ToastUtils.showShort("该视频正在播放");
            return;
        }
        // The watch count is sent for the chosen video, after videoBean is replaced with it.
        this.videoBean = videoBeans;
        addWatchNum();
        // Hides the completed, error and control overlays of the previous video before the loading
        // view is shown for the new one.
        reset();
        initTitle();
        b.centerStart.setVisibility(View.GONE);
        b.loading.setVisibility(View.VISIBLE);
        // Sends code 3, the same code playOrPauseVideo sends on pause; the list gets 4 again from
        // onPrepared once the new video starts.
        fragment0.setChangeVideo(videoBeans, 3);
        // The new video starts only when the asynchronous prepare ends in onPrepared, which
        // resumes from videoBean.time.
        playVideoOrAudio();
    }

    @Override
    public void initStatusLayout() {
        // Builds the content and loading layouts and shows the content at once, so getContentView
        // is ready for data binding below.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_video);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent(); // 显示加载成功
        // videoBean has to be set here because initTitle, initScrollTitle, titleString and
        // playVideoOrAudio all read it.
        videoBean = getIntent().getParcelableExtra("BEAN");
        b = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    /**
     * Routes every player callback to this activity and sets the surface listener first, so
     * onSurfaceTextureAvailable can attach the surface to the player whenever the texture arrives.
     */
    private void initPlayer() {
        b.videoPlayer.setSurfaceTextureListener(this);
        player = new DWMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnDreamWinErrorListener(this);
        player.setOnErrorListener(this);
        // 设置DRM服务器监听端口
        player.setDRMServerPort(MyApp.getDrmServerPort());
        // 设置展示viewCount的customId
        player.setCustomId("HIHA2019");
        playVideoOrAudio();
    }

    /**
     * Starts a one-second RxJava interval whose first tick comes after one second. Ticks 0, 5, 10
     * and so on call sendWatchTime, so reports go out about 1 s, 6 s and 11 s after start. Ticks
     * run on RxJava's default computation scheduler, not the UI thread.
     */
    @SuppressLint("CheckResult")
    public void initTimer() {
        mDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Example: tick 7 gives 7 % 5 = 2 and is skipped; tick 10 gives 0 and
                        // sends a report.
                        int second = (int) (aLong % 5);
                        if (second == 0) {
                            sendWatchTime();
                        }
                    }
                }).subscribe();
    }

    /**
     * Shows the current name in the full-screen title and in the now-playing line; called again on
     * every switch.
     */
    public void initTitle() {
        b.title.setText(videoBean.name);
        b.playTitleText.setText("正在播放：" + videoBean.name);
    }

    @Override
    public void initView() {
        // Order matters here. initScrollTitle creates fragment0 before initPlayer starts
        // preparing, because onPrepared reports to fragment0, and reset hides every overlay before
        // the first load.
        super.initView();
        ivAction.setVisibility(View.GONE);
        initScrollTitle();
        reset();
        initPlayer();
        initTitle();
        initTimer();
        initPlayerTouch();
        // Counts one watch for the video opened from the intent.
        addWatchNum();
    }

    /**
     * 触摸屏幕改变音量和亮度~~
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPlayerTouch() {
        // Sets the volume bar from the music stream and the brightness bar from the window
        // brightness, scaled from 0..255 to 0..100, then installs the gesture handler. Example:
        // brightness 128 gives currentLight 0.50 and progress 50.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        b.proVolume.setMax(maxVolume);
        b.proVolume.setProgress(currentVolume);

        currentLight = BrightnessUtils.getWindowBrightness(getWindow()) / 255f;
        b.proLight.setProgress((int) (currentLight * 100));

        // The handler always returns false, so the view still handles the touch itself and the
        // click bound to video_player in onViewClicked keeps working. While ckLock is checked,
        // every event is ignored.
        b.videoPlayer.setOnTouchListener((v, event) -> {
            if (b.ckLock.isChecked()) {//如果是锁定状态
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:// 移动
                    /**
                     * 首先获取当前手势坐标
                     * 然后与上一次记录的手势坐标计算偏移量
                     * 由此判断 滑动 方向
                     */
                    float endX = event.getX();
                    float endY = event.getY();
                    float distanceX = endX - lastX;
                    float distanceY = endY - lastY;
                    float absDistanceX = Math.abs(distanceX);
                    float absDistanceY = Math.abs(distanceY);
                    // Volume zone: right of 5/7 of the screen width, mostly vertical, and more
                    // than 70 px from the reference point.
                    if (endX > ScreenUtil.getScreenWidth() * 5 / 7 && (absDistanceY > absDistanceX) && absDistanceY > 70) { // 在屏幕宽度 5/7 以右纵向滑动超过 70 时调节音量
                        /**
                         * 右侧 上下 滑动 音量调节
                         */
                        lastX = endX;
                        lastY = endY;
                        int margin = 70;
                        // One step for each full 70 px, and moving down lowers the volume.
                        // Example: 150 px upward gives value 2, so volume 5 becomes 7, which is
                        // then clamped to 0..maxVolume.
                        int value = (int) (absDistanceY / margin);
                        if (distanceY > 0) {
                            currentVolume -= value;
                        } else {
                            currentVolume += value;
                        }
                        if (currentVolume < 0) {
                            currentVolume = 0;
                        }
                        if (currentVolume > maxVolume) {
                            currentVolume = maxVolume;
                        }

                        b.linVolume.setVisibility(View.VISIBLE);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

                        b.proVolume.setProgress(currentVolume);
                        // Picks the icon by integer percentage. Example: volume 3 of max 15 gives
                        // 20, which picks img_volume1; volume 0 picks img_volume0.
                        int temp = currentVolume * 100 / maxVolume;
                        if (temp == 0) {
                            b.imgVolume.setImageResource(R.drawable.img_volume0);
                        } else if (temp < 25) {
                            b.imgVolume.setImageResource(R.drawable.img_volume1);
                        } else if (temp < 70) {
                            b.imgVolume.setImageResource(R.drawable.img_volume2);
                        } else if (temp <= 100) {
                            b.imgVolume.setImageResource(R.drawable.img_volume7);
                        }
                        LogUtil.i("音量：" + currentVolume);
                    } else if (endX < ScreenUtil.getScreenWidth() * 2 / 7 && absDistanceY > absDistanceX * 1.5 && absDistanceY > 70) {
                        /**
                         * 左侧 亮度调节
                         */
                        float percentage = (-distanceY) / b.videoPlayer.getHeight();//滑动距离 除以 整个播放器的高度 得到百分比
                        // Brightness zone: left of 2/7 of the width, with vertical movement over
                        // 1.5 times the horizontal. lastX and lastY are not moved in this branch,
                        // so the distance runs from the last reference point and is added to the
                        // brightness read at ACTION_DOWN rather than stacked on each move.
                        // Example: 150 px up on a 600 px player gives 0.25, so 0.40 becomes 0.65.
                        float currentBrightness = currentLight + percentage;
                        currentBrightness = Math.min(currentBrightness, 1.0f);
                        currentBrightness = Math.max(currentBrightness, 0);
                        BrightnessUtils.setWindowBrightness(getWindow(), (int) (255 * currentBrightness));
                        // Level is 0..100. Example: 0.65 gives 65, which picks img_light_7.
                        int mBrightLevel = (int) (currentBrightness * 100);
                        b.linLight.setVisibility(View.VISIBLE);
                        b.proLight.setProgress(mBrightLevel);

                        if (mBrightLevel == 0) {
                            b.imgLight.setImageResource(R.drawable.img_light_0);
                        } else if (mBrightLevel < 40) {
                            b.imgLight.setImageResource(R.drawable.img_light_2);
                        } else if (mBrightLevel < 60) {
                            b.imgLight.setImageResource(R.drawable.img_light_4);
                        } else if (mBrightLevel < 100) {
                            b.imgLight.setImageResource(R.drawable.img_light_7);
                        }
                        LogUtil.i("左边亮度：" + mBrightLevel);
                    } else if (absDistanceX > absDistanceY && absDistanceX > 50) {
                        /**
                         * 滑动 进度条
                         */
                        lastX = endX;
                        lastY = endY;
                        // Seek zone: horizontal movement beats vertical and exceeds 50 px. Half
                        // the drag distance is mapped across the screen width to the full
                        // duration. Example: width 1080, duration 600000 ms, 108 px right gives 54
                        // * 600000 / 1080 = 30000 ms added, then clamped to 0..videoDuration.
                        int mScreenWidth = Util.getScreenWidth(getApplicationContext());
                        long dragPosition = (long) ((absDistanceX / 2f) * videoDuration / mScreenWidth);
                        if (distanceX > 0) {
                            slideProgress += dragPosition;
                        } else {
                            slideProgress -= dragPosition;
                        }
                        if (slideProgress > videoDuration) {
                            slideProgress = videoDuration;
                        }
                        if (slideProgress < 0) {
                            slideProgress = 0;
                        }
                        // Only the bar and the position text preview the target; the actual seek
                        // waits for ACTION_UP.
                        b.seek.setProgress((int) ((slideProgress * 100f / player.getDuration())));
                        b.position.setText(NiceUtil.formatTime(slideProgress));
                        b.bottom.setVisibility(View.VISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:// 按下
                    // Reads the live volume and brightness again so a gesture starts from the
                    // current values, and stops the auto-hide countdown while the finger is down.
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    currentLight = BrightnessUtils.getWindowBrightness(getWindow()) / 255f;
                    dismissTimer.cancel(); // 取消自动隐藏控件的定时器
                    isTouch = true;
                    downX = event.getX();
                    downY = event.getY();
                    // The seek preview starts from the current playback position.
                    slideProgress = player.getCurrentPosition();
                    lastX = downX;
                    lastY = downY;
                    break;
                case MotionEvent.ACTION_UP:// 抬起
                    isTouch = false;
                    upX = event.getX();
                    upY = event.getY();
                    xMove = upX - downX;
                    yMove = upY - downY;
                    absxMove = Math.abs(xMove);
                    absyMove = Math.abs(yMove);
                    // Seeks only when the net move from the press point is mostly horizontal and
                    // over 50 px, so a vertical volume or brightness gesture ending here does not
                    // seek.
                    if (absxMove >= absyMove && absxMove > 50) { // 横向滑动
                        player.seekTo((int) slideProgress);
                    }

                    b.linVolume.setVisibility(View.GONE);
                    b.linLight.setVisibility(View.GONE);

                    // Restarts the two-second countdown that calls reset to hide the controls.
                    dismissTimer.start(); // 启动界面隐藏的定时器
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private void initScrollTitle() {
        // Builds the single course-list tab. The fragment gets the intent's PARENT_ID (-1 when
        // absent) and the current bean, and its item clicks go to backListener. Any exception goes
        // to the crash reporter and the page switches to the network-error layout.
        try {
            List<String> titles = new ArrayList<String>();
            titles.add("课程列表");
            List<Fragment> fragmentList = new ArrayList<>();
            fragment0 = new DatumVideoTestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("PARENT_ID", getIntent().getIntExtra("PARENT_ID", -1));
            bundle.putParcelable("BEAN", videoBean);
            fragment0.setArguments(bundle);
            fragment0.setOnClickListener(new OnWatchClick() {
                @Override
                public void clickItemClick(DatumVideoBeans watchBean, boolean state, int position) {
                    backListener(watchBean);
                }
            });
            fragmentList.add(fragment0);

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
            b.viewPager.setAdapter(adapter);
            b.tabLayout.setViewPager(b.viewPager);

            statusLayoutManager.showContent();
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable(DatumVideoActivity.class.getName() + "initScrollTitle" + e.getMessage()));
            statusLayoutManager.showNetworkError();
        }
    }

    /**
     * activity 是否存活
     */
    public static boolean isActivityAlive(Activity activity) {
        // Lets VideoTask skip posting UI work once the activity is finishing.
        return activity != null && !activity.isFinishing();
    }

    /**
     * 播放或者暂停 视频
     */
    private void playOrPauseVideo() {
        // Pausing shows the play icons and sends code 3 to the list. Resuming calls
        // startVideo(-1), which starts without seeking, and sends code 4.
        if (player.isPlaying()) {
            player.pause();
            b.restartOrPause.setImageResource(R.drawable.icon_paly_a);
            b.centerRestartOrPause.setImageResource(R.drawable.ic_pause_tip);
            fragment0.setChangeVideo(videoBean, 3);
        } else {
            startVideo(-1);
            fragment0.setChangeVideo(videoBean, 4);
        }
    }

    /**
     * Takes the shared player back to idle so it can accept a new source, then points it at the
     * current bean's fileUrl. It attaches the stored surface again and starts an asynchronous
     * prepare. Results arrive in onPrepared, onError or onPlayError, and isPrepared stays false
     * until onPrepared.
     */
    private void playVideoOrAudio() {
        player.pause();
        player.stop();
        player.reset();
        player.setVideoPlayInfo(videoBean.fileUrl, ConfigUtil.USERID, ConfigUtil.API_KEY, "", this);

        LogUtil.e("VIDEOid:" + videoBean.fileUrl);
        player.setSurface(playSurface);
        // The app-wide DRM server is reset before each new prepare.
        MyApp.getDRMServer().resetLocalPlay();
        player.setAudioPlay(false);
        player.prepareAsync();
        isPrepared = false;
    }

    /**
     * 每5秒上报观看时间
     */
    private void sendWatchTime() {
        // Posts the bean's id and its time field, the last saved position in milliseconds.
        // Seek-bar changes update that field while playing, and startVideo sets it on each start.
        com.ixraria.crm.bean.JsonObjectBean objectBean = new com.ixraria.crm.bean.JsonObjectBean();
        objectBean.put("vedioId", videoBean.id);
        objectBean.put("time", videoBean.time);
        RequestUtil.postRequest(this, "/internal_training/vedio_class/list", "/internal/vedio/add_vedio_record", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel>(this) {
                    @Override
                    public void onResponseError(int code, String message, BaseCallModel errorResponseModel) {
                        super.onResponseError(code, message, errorResponseModel);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                    }
                });
    }

    /**
     * 启动计时器，启动的时候，先取消定时器，在启动
     */
    private void startVideoTimer() {
        // A cancelled Timer cannot schedule new tasks, so both objects are created again, with a
        // 1000 ms period and no initial delay.
        cancelVideoTimer();
        timer = new Timer();
        videoTask = new VideoTask();
        timer.schedule(videoTask, 0, 1000);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When an activity started for a result returns, playback resumes if it is not already
        // playing.
        super.onActivityResult(requestCode, resultCode, data);
        if (!player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only unchecks ckFull, whose listener restores the portrait layout;
        // otherwise the page closes.
        if (b.ckFull.isChecked()) {
            b.ckFull.setChecked(false); //退出全屏
        } else {
            super.onBackPressed();
        }
    }

    /**
     * percent is 0..100, the same scale VideoTask uses for the main progress.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        //缓冲更新
        b.seek.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Posted to the UI thread, since player callbacks can arrive off it; reset clears the
        // other overlays before the completed view appears.
        runOnUiThread(() -> {
            reset();
            b.completed.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroy() {
        // Stops the DRM stream and the progress timer before releasing the player, so VideoTask
        // does not query a released player; the report interval is disposed last.
        MyApp.getDRMServer().disconnectCurrentStream();
        cancelVideoTimer();
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion and only the error view shows; retry then prepares again.
        runOnUiThread(() -> {
            reset();
            b.error.setVisibility(View.VISIBLE);
        });
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start shows the error view when no network is available, otherwise the loading
        // view; buffering end hides loading. Returning false reports the info as not handled.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓存数据
                if (!NetWorkUtil.isNetworkAvailable(this)) {
                    reset();
                    b.error.setVisibility(View.VISIBLE);
                } else {
                    reset();
                    b.loading.setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END://视频缓冲完毕
                b.loading.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs once per prepareAsync. It stores the duration for scaling, then starts at
        // videoBean.time: the intent's value for the first video, or whatever the bean carries
        // after a switch. The list gets code 4 once playback has started.
        playInfo = player.getPlayInfo(); // 返回PlayInfo
        isPrepared = true; // 确保在onPrepared之后才去start
        videoBean.totalDuration = player.getDuration();
        videoDuration = player.getDuration();
        b.duration.setText(NiceUtil.formatTime(videoDuration));
        // 开始计时
        if (player != null) {
            startVideo(videoBean.time);
        }
        reset();
        b.loading.setVisibility(View.GONE);
        fragment0.setChangeVideo(videoBean, 4);
    }

    @Override
    public void onPlayError(HuodeException error) {
        // Error callback of the DWMediaPlayer SDK, handled the same way as onError.
        runOnUiThread(() -> {
            reset();
            b.error.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onResume() {
        // Restarts playback on return to the page, but only once prepared; onStop paused it.
        super.onResume();
        if (isPrepared) {
            // 从外部返回
            player.start();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onStop() {
        // Sets RESULT_OK for the caller and pauses when the page leaves the screen.
        setResult(RESULT_OK);
        player.pause();
        super.onStop();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface is stored so later playVideoOrAudio calls can attach it again after reset.
        playSurface = new Surface(surface);
        player.setSurface(playSurface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture; the Surface made from it
        // is released here.
        if (playSurface != null) {
            playSurface.release();
            playSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setListener() {
        super.setListener();
        // onProgressChanged fires for user drags and for VideoTask updates alike, whenever the
        // value changes. While playing, it records the position into videoBean.time and saves the
        // bean through NiceUtil.
        b.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变时调用
                if (player.isPlaying()) {
                    // Example: progress 25 on a 600000 ms video records 150000.
                    int currentPosition = (int) (videoDuration * seekBar.getProgress() / 100f);
                    videoBean.time = currentPosition; // 记录时间
                    NiceUtil.saveVideoContent(getApplicationContext(), videoBean);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止拖动时调用
                int currentPosition = (int) (videoDuration * seekBar.getProgress() / 100f);
                // Seeks only when the finger lifts, using the same percent-to-milliseconds
                // mapping.
                player.seekTo(currentPosition); // 拖动播放进度条到指定位置
            }
        });

        b.ckFull.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Full-screen toggle: moves the volume and brightness panels from 30 dp to 105 dp from
            // the top. It also swaps which title and list views are visible, resizes the player
            // between 200 dp tall and match_parent, and switches between landscape and portrait.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) b.linLight.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(isChecked ? 105f : 30f);
            b.linLight.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) b.linVolume.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(isChecked ? 105f : 30f);
            b.linVolume.setLayoutParams(layoutParams);

            FullScreenUtil.toggle(getWindow());
            ViewUtil.visibleReverse(b.videoListImg);
            conTitle.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            b.linTip.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            b.tripleSpeed.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            b.relRecycler.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            b.title.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    isChecked ? ConstraintLayout.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(200f));
            b.videoPlayer.setLayoutParams(params);
            setRequestedOrientation(isChecked ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (isChecked) {
                b.ivBack.setVisibility(View.VISIBLE);
                hideSoftKeyBoard();
                ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                b.videoPlayer.setLayoutParams(p);
            } else {
                b.ivBack.setVisibility(View.GONE);
            }
        });

        b.ckLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Locking resets the overlays. While checked, the touch handler ignores gestures and a
            // tap on the player affects only ckLock.
            reset();
            ViewUtil.visibleReverse(b.lockLayout);
        });
    }

    /**
     * 延时 2秒 隐藏控件
     */
    public CountDownTimer dismissTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        // Fires two seconds after start with no ticks before it, hiding the controls; each press
        // on the player cancels it and each release starts it again.
        @Override
        public void onFinish() {
            reset();
        }
    };

    /**
     * Hides the bottom and top bars, error, completed, lock, loading and center button; callers
     * show the one state they need right after.
     */
    public void reset() {
        b.bottom.setVisibility(View.GONE);
        b.top.setVisibility(View.GONE);
        b.error.setVisibility(View.GONE);
        b.completed.setVisibility(View.GONE);
        b.ckLock.setVisibility(View.GONE);
        b.loading.setVisibility(View.GONE);
        b.centerRestartOrPause.setVisibility(View.GONE);
    }

    @OnClick({R.id.center_start, R.id.video_player, R.id.play_next, R.id.restart_or_pause, R.id.retry, R.id.replay, R.id.center_restart_or_pause,
            R.id.iv_back, R.id.iv_action})
    public void onViewClicked(View view) {
        // play_next and list picks both go through backListener.
        switch (view.getId()) {
            case R.id.iv_action: // 进入考试
                // Pauses and opens the test page with this video's id.
                if (player.isPlaying()) {
                    player.pause();
                }
                Intent intent1 = new Intent(this, DatumVideoTestActivity.class);
                intent1.putExtra("VIDEOID", videoBean.id);
                startActivity(intent1);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.center_start:
                // The start overlay is swapped for loading before the prepare begins.
                ViewUtil.visibleReverse(b.centerStart);
                b.loading.setVisibility(View.VISIBLE);
                //初始化播放器
                playVideoOrAudio();
                break;
            case R.id.play_next:
                // 播放下一个
                List<DatumVideoBeans> beansList = fragment0.getDatumVideoBeans();
                // The playing video is found in the list by its id. A video that is not in the
                // list gets the same "last video" message.
                int position = -1;// 获取对应的VideoBeans
                // The loop does not stop at a match, so with duplicate ids the last one counts.
                for (int i = 0; i < beansList.size(); i++) {
                    if (beansList.get(i).id == videoBean.id) position = i;
                }
                if (beansList == null || position == -1) {
                    ToastUtils.showShort("已经是最后一个视频了");
                    return;
                }
                if (position == beansList.size() - 1) {
                    ToastUtils.showShort("已经是最后一个视频了");
                } else {
                    // Going through backListener means the fast-click guard also throttles this
                    // button.
                    backListener(beansList.get(position + 1));
                }
                break;
            case R.id.restart_or_pause:
            case R.id.center_restart_or_pause:
                playOrPauseVideo();
                break;
            case R.id.video_player:
                //控制bottom和top显示和隐藏
                if (b.centerStart.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (!b.ckLock.isChecked()) {
                    ViewUtil.visibleReverse(b.top, b.bottom, b.centerRestartOrPause);
                }
                ViewUtil.visibleReverse(b.ckLock);
                break;
            case R.id.replay:
                reset();
                // Starts again after completion without a seek.
                startVideo(-1);
                break;
            case R.id.retry:
                // Prepares from scratch only when a network is available.
                if (!NetWorkUtil.isNetworkAvailable(this)) {
                    ToastUtils.showShort("请检查网络连接");
                    return;
                }
                reset();
                b.loading.setVisibility(View.VISIBLE);
                //初始化播放器
                playVideoOrAudio();
                break;
        }
    }

    public void startVideo(int time) {
        // A negative time starts from the current position; zero or more seeks first, and 0 means
        // the start. It then sets the playing icons, restarts the one-second progress timer and
        // records the position in videoBean.time.
        if (time < 0) {
            player.start();
        } else {
            player.seekTo(time);
            player.start();
        }
        b.restartOrPause.setImageResource(R.drawable.icon_off_a);
        b.centerRestartOrPause.setImageResource(R.drawable.ic_playing_tip);
        startVideoTimer();
        b.centerStart.setVisibility(View.GONE);
        videoBean.time = player.getCurrentPosition();
    }

    @Override
    public String titleString() {
        // A null bean gives an empty title.
        return videoBean != null ? videoBean.name : "";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base2;
    }

    /**
     * 每秒刷新播放进度
     */
    public class VideoTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread, so UI work is posted to the main thread and skipped once
            // the activity is finishing.
            if (isActivityAlive(DatumVideoActivity.this)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isTouch) {
                            long currentPosition = player.getCurrentPosition();
                            b.position.setText(NiceUtil.formatTime(currentPosition));
                            // Scales to 0..100 against totalDuration from onPrepared. Example:
                            // 30000 of 600000 ms gives 5. Setting the bar triggers
                            // onProgressChanged, so the saved time moves in whole-percent steps of
                            // 6000 ms for this video.
                            int progress = (int) (currentPosition * 100f / videoBean.totalDuration);
                            b.seek.setProgress(progress);
                        }
                    }
                });
            }
        }
    }
}
