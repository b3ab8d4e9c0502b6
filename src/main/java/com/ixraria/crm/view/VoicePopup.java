/*
 * Shows a popup that streams one audio or video URL through a DWMediaPlayer, with a play/pause
 * button, a seek bar and a "position/duration" label. Construction binds the views, makes this
 * popup the player's listener for preparation, info, buffering, completion and errors, and starts
 * asynchronous preparation; onPrepared then reads the duration and starts playback. While playing,
 * a one-second RxJava interval refreshes the label and the seek bar, whose progress is kept as a
 * 0–100 percentage, and dragging the bar maps that percentage back to milliseconds. Completion or
 * an error resets the button icon and stops the ticker, and dismissing the popup releases the
 * player and the ticker.
 */
package com.ixraria.crm.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.R;
import com.ixraria.crm.util.video.NiceUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VoicePopup extends BasePopupWindow implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, OnDreamWinErrorListener, MediaPlayer.OnErrorListener {
    @BindView(R.id.btn_start)
    public ImageView btnStart;
    @BindView(R.id.seek)
    public SeekBar seek;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;

    public static final SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);
    /**
     * Created once per popup in initPlayer and released in onDismiss; nothing here creates a new
     * one after release.
     */
    public DWMediaPlayer player;
    /**
     * Duration in milliseconds from getDuration, set in onPrepared; it stays 0 until then and is
     * the divisor and multiplier for every percentage conversion.
     */
    public int videoDuration;
    /**
     * Handle of the running one-second ticker, stored by onSubscribe so that pause() and onDismiss
     * can cancel it.
     */
    public Disposable mDisposable;
    public long playRecordTime;
    /**
     * The only constructor overwrites this value before the player reads it.
     */
    public String url = "https://testresources.example/crm/data/c856abfdc24e7d6249eb9b7c7935f15d";
    public String name;
    public Activity context;

    /**
     * The views must already be bound by super(context) through onCreateContentView before
     * initView touches tvName and seek; initPlayer only starts asynchronous preparation, so player
     * callbacks arrive after construction.
     */
    public VoicePopup(Activity context, String url, String name) {
        super(context);
        this.context = context;
        this.url = url;
        this.name = name;
        initPlayer();
        initView();
    }

    private void initPlayer() {
        player = new DWMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnDreamWinErrorListener(this);
        player.setOnErrorListener(this);
        playVideoOrAudio();
    }

    private void initView() {
        tvName.setText(name);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar sBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar sBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar sBar) {
                int progress = sBar.getProgress();
                // Converts the bar's percentage to milliseconds, e.g. duration 200000 and progress
                // 25 give 200000 * 25 / 100f = 50000.
                int seekPoint = (int) (videoDuration * progress / 100f);
                player.seekTo(seekPoint);
            }
        });
    }

    /**
     * The icon change is posted to the UI thread because this runs from player callbacks; the
     * following pause() only cancels the ticker and does not pause the player.
     */
    private void onErrorView() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnStart.setImageResource(R.drawable.ic_start_play_blue);
            }
        });
        pause();
    }

    @Override
    public View onCreateContentView() {
        // Inflates the layout and binds the annotated fields and the click handler onto this
        // popup.
        View view = createPopupById(R.layout.popup_view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        // The buffering percentage shares the 0–100 scale of the progress, so it is applied
        // without conversion.
        seek.setSecondaryProgress(i);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        onErrorView();
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // Info events are left unhandled.
        return false;
    }

    @Override
    public void onPlayError(HuodeException e) {
        onErrorView();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoDuration = player.getDuration();
        // The label starts at zero position and the ticker replaces it every second once playback
        // starts.
        tvDuration.setText("00:00/" + NiceUtil.formatTime(videoDuration));
        if (player != null) {
            startVideo();
        }
    }

    public void startVideo() {

        // Starts the player, shows the pause icon and makes sure a ticker is running; startTime
        // does nothing if one is still alive.
        player.start();
        btnStart.setImageResource(R.drawable.ic_pause_blue);
        startTime();
    }

    /**
     * Only stops progress updates; callers that also want the sound stopped call player.pause()
     * themselves.
     */
    public void pause() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        onErrorView();
        // Returning false lets the MediaPlayer follow the error with onCompletion, which shows the
        // same stopped view a second time.
        return false;
    }

    /**
     * The player goes back to Idle before the new data source is set. If setDataSource throws, the
     * exception is logged, the error view is shown and preparation is skipped.
     */
    private void playVideoOrAudio() {
        player.pause();
        player.stop();
        player.reset();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            onErrorView();
            return;
        }
        MyApp.getDRMServer().resetLocalPlay();
        player.setAudioPlay(false);
        // Returns at once; playback begins only when onPrepared fires.
        player.prepareAsync();
    }

    private void startTime() {

        // 每秒刷新播放进度
        if (mDisposable == null || mDisposable.isDisposed()) {
            // The interval ticks off the main thread, so observeOn moves each tick to the main
            // thread before the views are updated.
            Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            VoicePopup.this.mDisposable = d;
                        }

                        @Override
                        public void onNext(Long o) {
                            long position = player
                                    .getCurrentPosition();
                            tvDuration.setText(NiceUtil.formatTime(position) + "/"
                                    + NiceUtil.formatTime(videoDuration));
                            // E.g. position 50000 ms of 200000 ms gives 50000 * 100f / 200000 =
                            // 25.
                            int progress = (int) (position * 100f / videoDuration);
                            seek.setProgress(progress);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onDismiss() {
        // The ticker is disposed and nulled after release so no later tick reads the released
        // player and a fresh startTime would create a new one.
        MyApp.getDRMServer().disconnectCurrentStream();
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDismiss();
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        playOrPauseVideo();
    }

    /**
     * Chooses by isPlaying; pausing also cancels the ticker so the label stays at the paused
     * position.
     */
    private void playOrPauseVideo() {
        if (player.isPlaying()) {
            player.pause();
            btnStart.setImageResource(R.drawable.ic_start_play_blue);
            pause();
        } else {
            startVideo();
        }
    }
}
