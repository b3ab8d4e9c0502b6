// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.play.DWMediaPlayer, vendor AAR, not on
// Maven Central): Android's MediaPlayer with the SDK's set-up calls. There is no CC video
// service here, so setVideoPlayInfo plays the video id as a media address (the app passes the
// file's URL). A source that can't be set is reported to the OnDreamWinErrorListener, and
// prepareAsync then waits for a new source instead of failing.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;

import com.bokecc.sdk.mobile.exception.HuodeException;

import java.io.IOException;

public class DWMediaPlayer extends MediaPlayer {
    private OnDreamWinErrorListener errorListener;
    private PlayInfo playInfo;
    private boolean hasSource;
    private int drmServerPort;
    private String customId;
    private boolean audioPlay;

    public void setOnDreamWinErrorListener(OnDreamWinErrorListener listener) {
        errorListener = listener;
    }

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        playInfo = new PlayInfo(videoId);
        try {
            setDataSource(videoId);
        } catch (IOException | RuntimeException e) {
            if (errorListener != null) {
                errorListener.onPlayError(new HuodeException("cannot play " + videoId, e));
            }
        }
    }

    @Override
    public void setDataSource(String path) throws IOException {
        hasSource = false;
        super.setDataSource(path);
        hasSource = true;
    }

    @Override
    public void prepareAsync() {
        if (hasSource) {
            super.prepareAsync();
        }
    }

    @Override
    public void reset() {
        hasSource = false;
        super.reset();
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    public void setDRMServerPort(int port) {
        drmServerPort = port;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setAudioPlay(boolean audioPlay) {
        this.audioPlay = audioPlay;
    }
}
