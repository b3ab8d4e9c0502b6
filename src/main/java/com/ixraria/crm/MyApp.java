/*
 * Sets up app-wide services when the application starts and keeps them in static fields for the
 * rest of the app. onCreate stores the instance in myApp first. It then builds the shared OkHttp
 * client and hands it to OkGo, starts push, configures logging, and starts the local DRM server
 * for video. Crash reporting and the live SDK start only when a stored permission flag is set. The
 * interceptor attached to that client logs each request and decrypts the data field of JSON
 * request and response bodies. onTerminate stops the DRM server.
 */
package com.ixraria.crm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.util.DWSdkStorage;
import com.bokecc.sdk.mobile.util.DWStorageUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.SharedPreferencesUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import com.blankj.utilcode.util.LogUtils;
import androidx.multidex.MultiDex;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.OkGo;

public class MyApp extends Application {
    /**
     * The one live instance, assigned in onCreate and returned by getApplication.
     */
    public static MyApp myApp;
    public static String TAG = "CRM";

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20.0F);
            return footer;
        });
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static final Application getApplication() {
        return myApp;
    }

    /**
     * Shared across the app. startDRMServer creates it lazily, and onTerminate stops it.
     */
    public static DRMServer drmServer;
    /**
     * Built by initOkGo with the logging interceptor, and the same instance is given to OkGo.
     */
    public static OkHttpClient client;
    public static DRMServer getDRMServer() {
        return drmServer;
    }

    /**
     * Port of the DRM server after its last successful start. It stays 0 if start has never
     * succeeded.
     */
    public static int drmServerPort;
    public static int getDrmServerPort() {
        return drmServerPort;
    }


    /**
     * An instance method that writes a static field, so a call through any instance changes the
     * value seen app-wide.
     */
    public void setDrmServerPort(int drmServerPort) {
        MyApp.drmServerPort = drmServerPort;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        BGASwipeBackHelper.init(this, null);
        // Must come before initOkGo and the interceptors, which reach the instance
        // through myApp or getApplication().
        myApp = this;
        ZXingLibrary.initDisplayOpinion(this);
        initOkGo();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // Both adapters answer false for every priority and tag, so Logger output is dropped.
        // LogUtils, set up below, is configured separately.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        Logger.addLogAdapter(new DiskLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        // Turns off the log header and sets the global tag used by the interceptor's LogUtils
        // calls.
        LogUtils.Config config = LogUtils.getConfig();
        config.setLogHeadSwitch(false);
        config.setGlobalTag("999==========crm");
        // Sets the video SDK storage first, then starts the DRM server. A failed start shows a
        // toast and does not stop onCreate.
        initVideo();
        // When the stored flag is false, neither crash reporting nor the live engine is
        // initialised in this process.
        if (SharedPreferencesUtils.OpenAuthority.newInstance().getOpenAuthority()){
            //初始化crash
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            initCCSDK(this);
        }
    }

    /**
     * The null check keeps a second call from initialising the live engine again.
     */
    private void initCCSDK(Application app){
        // 加载直播SDK资源
        if (DWLiveEngine.getInstance() == null) {
            DWLiveEngine.init(app, true);
        }
    }

    private void initVideo() {
        initDWStorage();
        startDRMServer();
    }

    private void initDWStorage() {
        // Backs the video SDK's key-value store with a private preferences file. get returns an
        // empty string for a missing key.
        DWStorageUtil.setDWSdkStorage(new DWSdkStorage() {
            public SharedPreferences sp = getApplicationContext().getSharedPreferences("mystorage",
                    Context.MODE_PRIVATE);

            @Override
            public String get(String key) {
                return sp.getString(key, "");
            }

            @Override
            public void put(String key, String value) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                // commit writes synchronously and blocks the calling thread until the write
                // finishes.
                editor.commit();
            }
        });
    }
    /**
     * The server is created only once, but start is called on every invocation. On success the
     * port is copied into drmServerPort.
     */
    public void startDRMServer() {
        if (drmServer == null) {
            drmServer = new DRMServer();
            drmServer.setRequestRetryCount(20);
        }
        try {
            drmServer.start();
            setDrmServerPort(drmServer.getPort());
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "启动解密服务失败，请检查网络限制情况:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Text heuristic: it copies at most the first 64 bytes, reads up to 16 UTF-8 code points, and
     * returns false on any control character that is not whitespace. copyTo leaves the source
     * buffer unread, so the body can still be read afterwards. Example: a body starting with byte
     * 0x00 gives false at the first code point, and an empty buffer gives true.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // The smaller of size and 64. A 10-byte body copies 10 bytes, and a 500-byte body
            // copies 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Passing null key and trust managers makes the context use the platform defaults. Returns
     * null if the context cannot be created or initialised.
     */
    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return ssfFactory;
    }
    /**
     * Static, but it reads myApp, so it must run after onCreate assigns it. Each timeout is 50 000
     * ms, that is 50 seconds. OkGo is set to no cache and one retry.
     */
    public static void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(50000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(50000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(50000, TimeUnit.MILLISECONDS);
        // Added as an application interceptor, so OkHttp runs it once per call, outside its own
        // redirects and retries.
        builder.addInterceptor(mLoggingInterceptor);
        client = builder.build();
        OkGo okGo = OkGo.getInstance();
        okGo.init(myApp);
        okGo.setOkHttpClient(client);
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setCacheTime(-1L);
        okGo.setRetryCount(1);
    }


    //log日志拦截器
    public static final Interceptor mLoggingInterceptor = new Interceptor() {
        // Logs the request line and headers, tries to decrypt a text request body for the log,
        // sends the request, then peeks at up to 20 000 bytes of the response. The caller gets
        // back the original response object.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String method = request.method();
            System.nanoTime();
            // For an application interceptor chain.connection() is null, so the connection part
            // prints as null.
            LogUtils.i(String.format("Sending %s request [url = %s] %n [connection=%s] %n [headerInfo= %s]",
                    method,
                    request.url(),
                    chain.connection(),
                    request.headers()));

            RequestBody requestBody = request.body();
            StringBuilder sb = new StringBuilder("Request Body [url = " + url + "] [");
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // Serialises the body into a local buffer for inspection. The request sent on
                // below is the same unchanged object.
                requestBody.writeTo(buffer);
                // UTF-8 is used unless the Content-Type names a charset.
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                // Only text-like bodies are parsed. A text body that is not JSON throws
                // JSONException, which is printed and leaves str empty, so the log shows an empty
                // body.
                if (isPlaintext(buffer)) {
                    String str  = "";
                    try {
                        str = AESUtils.decrypt(MyApp.getApplication(), new JSONObject(buffer.readString(charset)).optString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sb.append(str);
                    sb.append(" (Content-Type = ");
                    sb.append(contentType!=null?contentType.toString():"");
                    sb.append(",");
                    // contentLength is -1 when the length is unknown.
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body)");
                } else {
                    sb.append(" (Content-Type = ");
                    sb.append(contentType!= null ? contentType.toString() : "");
                    sb.append(",binary ");
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body omitted)");
                }
            }
            // The request body line is logged only after a response arrives. A call that throws
            // here never logs it.
            Response response = chain.proceed(request);
            LogUtils.d(String.format("%s %s", method, sb.append("]").toString()));
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(20000); // Buffer up to 20000 bytes of the body.
            Buffer buffer = source.buffer();
            // Falls back to the platform default charset, while the request side falls back to
            // UTF-8.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // Reads from a clone so the peeked bytes stay in the source buffer. Reading the buffer
            // itself would consume them and leave the caller with a partial body.
            String string = buffer.clone().readString(charset);
            try {
                // Decrypts only when the parsed JSON has a data field that is present and not
                // null. A body that is not JSON lands in the catch, and the response is still
                // returned.
                if(!new JSONObject(string).isNull("data")) {
                    String json = AESUtils.decrypt(MyApp.getApplication(), new JSONObject(string).optString("data"));
                    String.format("Received response for [url = %s] \n json string [%s]", url, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }
    };
    //log日志拦截器
    public static Interceptor RetrofitLogInterceptor = chain -> {
        // Times the call, reads the full response body, and rebuilds the response from that text.
        Request request = chain.request();//原始请求
        long startTime = System.currentTimeMillis();//请求时间
        Response response = chain.proceed(chain.request());//新的响应
        long endTime = System.currentTimeMillis();//返回时间
        long duration = endTime - startTime;//耗时
        MediaType mediaType = response.body().contentType();
        // string() loads the whole body into memory and consumes it. That is why a new body with
        // the same media type and content is built for the returned response.
        String content = response.body().string();
        String requestLog = "intercept: " + request.toString();
        try {
            String dataLog = "intercept: " + AESUtils.decrypt(MyApp.getApplication(),new JSONObject(content).optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mediaTypeLog = "intercept: " + mediaType;
        printParams(request.body());//请求参数
        String durationLog = "----------请求耗时:" + duration + "毫秒----------";
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };
    //格式化请求参数
    public static void printParams(RequestBody body) {
        // Serialises the body, parses it as JSON and decrypts its data field. Any exception,
        // including from a null body such as on a GET or from non-JSON text, is caught and
        // printed.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String params = buffer.readString(charset);

            String pubKey = new JSONObject(params).optString("data");
            String json = AESUtils.decrypt(MyApp.getApplication(), pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install comes after super.attachBaseContext because the base context must be
        // attached before secondary dex files can be loaded.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        if (drmServer != null) {
            drmServer.stop();
        }

        super.onTerminate();
    }
}
