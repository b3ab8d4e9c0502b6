/*
 * Uploads local files to cloud storage with the UploadManager SDK. getToken asks the server for an
 * upload token and passes the imageUploadToken field of the JSON reply to the callback. postFile
 * then uploads each path with that token under a new key. Once every upload has succeeded, it
 * reports a map from each stored key to that file's byte length.
 */
package com.ixraria.crm.util;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import com.annimon.stream.Exceptional;
import androidx.collection.ArrayMap;
import com.annimon.stream.Stream;

public class FileUploadUtil {
    public static final String KEY_TOKEN = "imageUploadToken";
    /**
     * Files above the 1 MiB putThreshhold go up in 512 KiB chunks, so a 3 MiB file is sent as six
     * pieces over HTTPS.
     */
    public static Configuration config = new Configuration.Builder()
            .chunkSize(512 * 1024)  //分片上传时，每片的大小
            .putThreshhold(1024 * 1024)  // 启用分片上传阀值
            .connectTimeout(10) // 链接超时
            .useHttps(true)    // 是否使用https上传域名
            .responseTimeout(60) // 服务器响应超时
            .build();


    public void getToken(OnHttpCallBack<String> callBack) {
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        myHttpUtil.getDataNotSame(MyApp.getApplication(), "/system/auth/info", "/other/image_enclosure/get_image_upload_token", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String error) {
                callBack.onFail(error);
            }

            @Override
            public void onSuccess(String result) {
                // Exceptional captures a JSON parse error, so exactly one of onSuccess or onFail
                // runs. A reply without the token key still succeeds, with an empty string.
                Exceptional<JSONObject> task = Exceptional.of(() -> new JSONObject(result));
                task.ifPresent(object -> callBack.onSuccess(object.optString(KEY_TOKEN, "")));
                task.ifException(e -> callBack.onFail(e.getMessage()));

            }
        });
    }

    public void postFile(String token, List<String> list, OnHttpCallBack<Map<String, Long>> callBack) {
        // With no paths the callback gets an empty map. Execution continues, but the stream below
        // has nothing to upload, so no other callback follows.
        if (list.isEmpty()) callBack.onSuccess(new ArrayMap<>());

        UploadManager uploadManager = new UploadManager(config);
        // 定义一个返回值
        Map<String, Long> result = new ArrayMap<>(list.size());
        Stream.of(list)
                .map(File::new)
                .forEach(file -> {
                    // A missing path calls onFail while the other files keep uploading. result can
                    // then never reach list.size(), so onSuccess is never called.
                    if (!file.exists()) {
                        callBack.onFail("选择的文件不存在");
                        return;
                    }
                    String fileName = file.getName();
                    int dotIndex = fileName.lastIndexOf(".");
                    String logoName = dotIndex < 0 ? fileName : fileName.substring(0, dotIndex);
                    String logoType = dotIndex < 0 ? "" : fileName.substring(dotIndex);
                    // Each key is a yyyyMMddhhmmss folder (hh is the 12-hour field) followed by
                    // the MD5 of the base name plus a random UUID, with the last extension kept;
                    // report.tar.gz gives base report.tar and suffix .gz.
                    String key = String.format("%s/%s", new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()).format(new Date()), MD5Utils.encode(logoName + UUID.randomUUID()).concat(logoType));
                    uploadManager.put(file, key, token, (key1, info, response) -> {
                        if (info.isOK()) {
                            result.put(key1, file.length());
                            // Uploads run side by side and finish in any order. Success is
                            // reported when the number of stored keys equals the number of paths,
                            // and the UUID keeps keys distinct even for duplicate paths.
                            if (result.size() == list.size()) {
                                callBack.onSuccess(result);
                            }
                        } else {
                            callBack.onFail("文件上传失败");
                        }

                    }, null);
                });


    }

}
