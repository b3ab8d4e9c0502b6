// Stand-in for the CC live demo module (com.bokecc.livemodule.live.video.LiveVideoView): the live
// video area. No stream is rendered here: start() after a live login reports the player prepared
// and the stream started, stop() reports the stream ended, and errors show as text in the view.
package com.bokecc.livemodule.live.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;

public class LiveVideoView extends RelativeLayout {
    public interface OnPreparedCallback {
        void onPrepared(LiveVideoView view);
    }

    public interface OnStreamCallback {
        void onStreamStart();

        void onStreamEnd(boolean isNormal);

        void onSurfaceTextureAvailable();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView status;
    private OnPreparedCallback preparedCallback;
    private OnStreamCallback streamCallback;
    private boolean playing;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPreparedCallback(OnPreparedCallback callback) {
        preparedCallback = callback;
    }

    public void setOnStreamCallback(OnStreamCallback callback) {
        streamCallback = callback;
    }

    /** Plays once the live login has given a viewer; before that there is nothing to play. */
    public void start() {
        if (playing || DWLive.getInstance().getViewer() == null) {
            return;
        }
        playing = true;
        handler.post(() -> {
            status.setText("");
            if (streamCallback != null) {
                streamCallback.onSurfaceTextureAvailable();
            }
            if (preparedCallback != null) {
                preparedCallback.onPrepared(this);
            }
            if (streamCallback != null) {
                streamCallback.onStreamStart();
            }
        });
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.post(() -> {
            if (streamCallback != null) {
                streamCallback.onStreamEnd(true);
            }
        });
    }

    public void showError(DWLiveException e) {
        playing = false;
        handler.post(() -> status.setText(e.getMessage()));
    }

    /** Lays the video area out again after a rotation. */
    public void resizeVideo() {
        requestLayout();
    }
}
