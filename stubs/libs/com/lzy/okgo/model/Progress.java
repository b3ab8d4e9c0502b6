// Stand-in for com.lzy.okgo.model.Progress of OkGo 3.0.4: state of one download.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public transient long speed;
    public int status;
    public long date = System.currentTimeMillis();
    public transient Request<?, ? extends Request> request;
    public Serializable extra1;
    public Throwable exception;

    private transient long lastRefreshTime;
    private transient long tempSize;

    /**
     * Adds count bytes and tells action at most every 300 ms (and when the total is reached).
     */
    public static Progress changeProgress(Progress progress, long count, Action action) {
        progress.currentSize += count;
        progress.tempSize += count;
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        long now = System.currentTimeMillis();
        boolean done = progress.totalSize > 0 && progress.currentSize >= progress.totalSize;
        if (now - progress.lastRefreshTime >= 300 || done) {
            long diff = now - progress.lastRefreshTime;
            // Speed here is the bytes since the last report divided by the time since it. OkGo's
            // Progress averages speed over its last ten reports instead.
            if (diff > 0) progress.speed = progress.tempSize * 1000 / diff;
            progress.lastRefreshTime = now;
            progress.tempSize = 0;
            if (action != null) action.call(progress);
        }
        return progress;
    }

    public interface Action {
        void call(Progress progress);
    }
}
