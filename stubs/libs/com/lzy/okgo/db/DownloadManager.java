// Stand-in for com.lzy.okgo.db.DownloadManager of OkGo 3.0.4: the download task store. OkGo keeps
// it in SQLite; here it is kept in memory for the life of the process, in the order saved.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, Progress> store = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized Progress get(String tag) {
        return store.get(tag);
    }

    public synchronized void replace(Progress progress) {
        store.put(progress.tag, progress);
    }

    public synchronized void delete(String tag) {
        store.remove(tag);
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(store.values());
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> list = new ArrayList<>();
        for (Progress progress : store.values()) {
            if (progress.status == Progress.FINISH) list.add(progress);
        }
        return list;
    }

    public synchronized List<Progress> getDownloading() {
        List<Progress> list = new ArrayList<>();
        for (Progress progress : store.values()) {
            if (progress.status != Progress.FINISH) list.add(progress);
        }
        return list;
    }
}
