/*
 * Uploads files one at a time with an HTTP PUT to a fixed endpoint, signed by the access_id,
 * timestamp, access_sign and bucket headers of a PostFileBean. A caller sets an
 * OnClickFileListener, calls getFileToken, then passes the bean it receives to postFile for plain
 * paths or to postFileBean for FileBean items. Entries that are already URLs go straight back
 * through OnFilePath. The shared index drives the chain: each step advances it, a successful
 * response starts the next step, OnComplete follows the last file, and any failure resets it to
 * -1. Because these fields are shared, one instance runs one batch at a time.
 */
package com.ixraria.crm.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.RegexUtils;

/**
 * @description 文件上传工具类
 */
public class FileUploadUtil2 {
    public Activity activity;
    public static final String KEY_TOKEN = "token";
    public OnClickFileListener onClickListener;
    public List<String> files;
    public List<FileBean> fileBeans;
    /**
     * Position in the current batch; -1 means no batch is running, so the first increment selects
     * entry 0.
     */
    public int index = -1;
    public PostFileBean bean;

    public FileUploadUtil2(Activity activity) {
        this.activity = activity;
    }


    /**
     * 获取文件上传 token
     */
    public void getFileToken() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // Requests bucket details with type 2. The reply is parsed only when a listener is set to
        // receive the PostFileBean through OnFileToken.
        myHttpUtil.getHomeData(MyApp.getApplication(), obj, "/upload/cc_bucket/details", new OnHttpCallBack<String>() {
            @Override
            public void onFail(String error) {
                if (onClickListener != null) {
                    onClickListener.onFail(error);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (onClickListener != null) {
                    Gson gson = new Gson();
                    PostFileBean bean = gson.fromJson(result, new TypeToken<PostFileBean>() {
                    }.getType());
                    onClickListener.OnFileToken(bean);
                }

            }

        });

    }

    /**
     * 文件上传
     */
    public void postFile(PostFileBean bean, List<String> files) {
        this.bean = bean;
        this.files = new ArrayList<>();
        for (String file : files) {
            // Paths that are already URLs count as done and go to OnFilePath at once; only the
            // rest join the batch.
            if (RegexUtils.isURL(file)) {
                if (onClickListener != null) {
                    onClickListener.OnFilePath(file);
                }
                continue;
            }
            this.files.add(file);
        }
        // If every entry was a URL the list is empty, so the first step moves index from -1 to 0,
        // which equals the size, and OnComplete fires at once.
        postFile();
    }

    /**
     * 文件上传
     */
    public void postFileBean(PostFileBean bean, List<FileBean> files) {
        this.bean = bean;
        this.fileBeans = new ArrayList<>();
        for (FileBean file : files) {
            if (RegexUtils.isURL(file.getPath())) {
                if (onClickListener != null) {
                    onClickListener.OnFilePath(file);
                }
                continue;
            }
            this.fileBeans.add(file);
        }
        postFileBean();
    }

    public void setOnClickListener(OnClickFileListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * With three files, index takes 0, 1 and 2 for the uploads; then 3 equals the size, so
     * OnComplete runs and index returns to -1 for the next batch. OnComplete is called without a
     * null check, so a listener must be set before a batch starts.
     */
    public void postFile() {
        index++;
        if (index == files.size()) {
            onClickListener.OnComplete();
            index = -1;
            return;
        }
        postFile(bean, new File(files.get(index)));
    }

    public void postFileBean() {
        index++;
        if (index == fileBeans.size()) {
            onClickListener.OnComplete();
            index = -1;
            return;
        }
        postFileBean(bean, fileBeans.get(index));
    }

    /**
     * 文件上传
     */
    public void postFile(PostFileBean bean, File file) {
        // The remote name is bean.path plus the MD5 of the current time in milliseconds, with a
        // .jpg suffix whatever the file's type.
        String fileImgUrl = bean.path + MD5Utils.encode(String.valueOf(System.currentTimeMillis())) + ".jpg";
        RequestBody multiBody = RequestBody.create(MediaType.parse("application/octetstream"), file);
        // Both timeouts are 3,000,000 ms, which is 50 minutes; a new client is built for each
        // file.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(3000000, TimeUnit.MILLISECONDS)
                .readTimeout(3000000, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url("https://api.bokecs.com/file/upload")
                .put(multiBody)
                .addHeader("access_id", bean.access_id)
                .addHeader("timestamp", bean.timestamp)
                .addHeader("access_sign", bean.access_sign)
                .addHeader("bucket", bean.bucket)
                .addHeader("path", fileImgUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Cache-Control", "no-cache")
                .build();
        // OkHttp runs these callbacks on its own background thread, so listener methods and the
        // next upload are called off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("postImage onFailure：" + e.getMessage());
                // A failed request resets index to -1 and ends the batch; the next batch starts
                // again from its first entry.
                index = -1;
                if (onClickListener != null) {
                    onClickListener.onFail("上传失败");
                }
            }


            @Override
            public void onResponse(Call call, Response response) {
                // The body is not needed, so the response is closed at once; isSuccessful reads
                // only the status code.
                response.close();
                LogUtil.d("postImage onResponse：" + fileImgUrl);
                if (!response.isSuccessful()) {
                    index = -1;
                    if (onClickListener != null) {
                        onClickListener.onFail("上传失败");
                    }
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.OnFilePath(fileImgUrl);
                }
                // Moves on to the next file unless index has been reset to -1.
                if (index != -1) {
                    postFile();
                }
            }
        });
    }


    /**
     * 文件上传
     */
    public void postFileBean(PostFileBean bean, FileBean fileBean) {
        File file = new File(fileBean.getPath());
        // The remote name joins bean.path, the bean's tag, a yyyyMMddhhmmss stamp and the original
        // file name. Tag id and photo.png give bean.path followed by id-, fourteen digits, a dash
        // and photo.png.
        String fileImgUrl = bean.path + fileBean.getTag() + "-" + new SimpleDateFormat("yyyyMMddhhmmss").format(new Date(System.currentTimeMillis())) + "-" + file.getName();
        RequestBody multiBody = RequestBody.create(MediaType.parse("application/octetstream"), file);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(3000000, TimeUnit.MILLISECONDS)
                .readTimeout(3000000, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url("https://api.bokecs.com/file/upload")
                .put(multiBody)
                .addHeader("access_id", bean.access_id)
                .addHeader("timestamp", bean.timestamp)
                .addHeader("access_sign", bean.access_sign)
                .addHeader("bucket", bean.bucket)
                .addHeader("path", fileImgUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Cache-Control", "no-cache")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("postImage onFailure：" + e.getMessage());
                index = -1;
                if (onClickListener != null) {
                    onClickListener.onFail("上传失败");
                }
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into the log line and closes it; it may throw the
                // IOException this method declares.
                LogUtil.d("postImage onResponse：" + response.body().string() + ";IMAGE_URL:" + fileImgUrl);
                if (!response.isSuccessful()) {
                    index = -1;
                    if (onClickListener != null) {
                        onClickListener.onFail("上传失败");
                    }
                    return;
                }
                if (onClickListener != null) {
                    // The caller's FileBean is changed in place to hold the remote name, and only
                    // when a listener exists.
                    fileBean.setPath(fileImgUrl);
                    onClickListener.OnFilePath(fileBean);
                }
                if (index != -1) {
                    postFileBean();
                }

            }
        });
    }

    /**
     * Builds a helper without an Activity, so activity stays null.
     */
    public FileUploadUtil2() {
    }
}
