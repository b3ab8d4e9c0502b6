// Stand-in for Qiniu's Android SDK (com.qiniu.android.storage.UpCompletionHandler): called on the
// main thread with the key, the outcome and the upload server's JSON reply (null on failure).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
