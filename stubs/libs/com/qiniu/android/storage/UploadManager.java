// Stand-in for Qiniu's Android SDK (com.qiniu.android.storage.UploadManager, not on Maven
// Central). put sends the file as one form upload (multipart POST of token, key and file, as the
// SDK's form upload does) with OkHttp, and reports the server's JSON reply on the main thread.
// Chunked upload is not done here; chunkSize and putThreshhold are kept but unused.
// The upload server is the JVM system property "qiniu.upload.url" when set, else Qiniu's host.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadManager {
    private static final String HOST = "upload.qiniup.com";
    private final Configuration config;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String url = System.getProperty("qiniu.upload.url", (config.useHttps ? "https://" : "http://") + HOST);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, key, new ResponseInfo(-1, String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                String error = null;
                try {
                    json = new JSONObject(text);
                    error = json.has("error") ? json.optString("error") : null;
                } catch (JSONException e) {
                    error = "bad reply: " + text;
                }
                if (!response.isSuccessful() && error == null) {
                    error = response.message();
                }
                deliver(handler, key, new ResponseInfo(response.code(), error), error == null ? json : null);
            }
        });
    }

    private void deliver(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject json) {
        mainHandler.post(() -> handler.complete(key, info, json));
    }
}
