// Stand-in for com.lzy.okserver.OkDownload of OkServer 2.0.5 (com.lzy.net:okserver, not served):
// the download tasks in memory, run on a pool of 3 threads.
package com.lzy.okserver;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike OkServer's OkDownload, this keeps no download folder, so it has no setFolder or
 * getFolder.
 */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    /**
     * A plain fixed pool of 3 threads, where OkServer uses its own DownloadThreadPool type.
     */
    private final ExecutorService threadPool = Executors.newFixedThreadPool(3);

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        DownloadTask task = taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            taskMap.put(tag, task);
        }
        return task;
    }

    public static DownloadTask restore(Progress progress) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        DownloadTask task = taskMap.get(progress.tag);
        if (task == null) {
            task = new DownloadTask(progress);
            taskMap.put(progress.tag, task);
        }
        return task;
    }

    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            tasks.add(restore(progress));
        }
        return tasks;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }

    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Not in the published OkServer; the app calls it. Percent done (0-100) of the stored
     * download with this tag, 0 when there is none.
     */
    public int getProgressByAll(String tag) {
        Progress progress = DownloadManager.getInstance().get(tag);
        return progress == null ? 0 : (int) (progress.fraction * 100);
    }
}
