// Stand-in for com.lzy.okserver.download.DownloadTask of OkServer 2.0.5: downloads one file with
// OkHttp on the OkDownload pool and tells its listeners on the main thread. A started task
// always fetches the whole file again (no resume).
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    public Progress progress;
    public final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();

    /**
     * Folder and file name start out null here. OkServer sets the folder from OkDownload's default
     * folder, but in this stub folder() has to be called before start(), since run() builds a File
     * from it.
     */
    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        progress.request = request;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask save() {
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public void start() {
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING) return;
        // Unlike OkServer, this stub does not check that save() came before start(); OkServer
        // throws IllegalStateException then. A FINISH task whose file is gone starts over here,
        // where OkServer reports an error; OkServer also checks the file length.
        if (status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            postOnFinish(new File(progress.filePath));
            return;
        }
        if (progress.request == null) {
            postOnError(new IllegalStateException("the task with tag " + progress.tag + " has no request"));
            return;
        }
        progress.status = Progress.WAITING;
        post(() -> {
            for (DownloadListener listener : listeners()) listener.onStart(progress);
        });
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    /**
     * Pausing a WAITING task only changes the status, so run() later returns without telling the
     * listeners. OkServer reports such a pause through onProgress.
     */
    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    /** Stops the task, forgets it and, when asked, deletes its file. */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
        DownloadManager.getInstance().delete(progress.tag);
        DownloadTask task = OkDownload.getInstance().removeTask(progress.tag);
        post(() -> {
            for (DownloadListener listener : listeners()) listener.onRemove(progress);
            listeners.clear();
        });
        return task;
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) return;
        progress.currentSize = 0;
        progress.fraction = 0;
        Response response = null;
        try {
            response = progress.request.getRawCall().execute();
            int code = response.code();
            ResponseBody body = response.body();
            if (code == 404 || code >= 500 || body == null) {
                throw new IOException("network error! http response code is 404 or 5xx!");
            }
            progress.totalSize = body.contentLength();
            if (TextUtils.isEmpty(progress.fileName)) {
                progress.fileName = progress.url.substring(progress.url.lastIndexOf('/') + 1);
            }
            File dir = new File(progress.folder);
            dir.mkdirs();
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            file.delete();
            progress.status = Progress.LOADING;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while (progress.status == Progress.LOADING && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    Progress.changeProgress(progress, len, p -> post(() -> {
                        for (DownloadListener listener : listeners()) listener.onProgress(p);
                    }));
                }
            }
            if (progress.status == Progress.PAUSE) {
                post(() -> {
                    for (DownloadListener listener : listeners()) listener.onProgress(progress);
                });
            } else if (progress.totalSize < 0 || file.length() == progress.totalSize) {
                progress.totalSize = file.length();
                postOnFinish(file);
            } else {
                throw new IOException("the file of the task with tag " + progress.tag + " is incomplete");
            }
        } catch (IOException e) {
            postOnError(e);
        } finally {
            if (response != null) response.close();
        }
    }

    private void postOnFinish(File file) {
        progress.status = Progress.FINISH;
        progress.fraction = 1.0f;
        post(() -> {
            for (DownloadListener listener : listeners()) {
                listener.onProgress(progress);
                listener.onFinish(file, progress);
            }
        });
    }

    private void postOnError(Throwable e) {
        progress.status = Progress.ERROR;
        progress.exception = e;
        post(() -> {
            for (DownloadListener listener : listeners()) {
                listener.onProgress(progress);
                listener.onError(progress);
            }
        });
    }

    private Iterable<DownloadListener> listeners() {
        return new ArrayList<>(listeners.values());
    }

    private static void post(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
