// Stand-in for the CC live SDK's statistics reporter (its class name is not known; the SDK's own
// report code calls getInstance().init/update/send). There is no statistics server here: each
// event, joined with the base fields, is written to logcat.
package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private final Map<String, Object> base = new HashMap<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String business, String appKey) {
        base.put("business", business);
        base.put("appkey", appKey);
    }

    public synchronized void update(Map<String, Object> fields) {
        base.putAll(fields);
    }

    public synchronized void send(HashMap<String, Object> event) {
        Map<String, Object> all = new HashMap<>(base);
        all.putAll(event);
        Log.d("ReportManager", new JSONObject(all).toString());
    }
}
