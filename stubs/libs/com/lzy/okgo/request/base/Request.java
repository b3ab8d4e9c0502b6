// Stand-in for com.lzy.okgo.request.base.Request of OkGo 3.0.4: builds the OkHttp call and runs
// the callback life cycle (NO_CACHE policy, retry on read timeout as OkGo does).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected long cacheTime;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Callback<T> callback;

    /**
     * Only the retry count, cache mode and cache time are taken from OkGo here. OkGo's Request
     * also adds Accept-Language and User-Agent headers, plus OkGo's common headers and params.
     */
    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected abstract RequestBody generateRequestBody();

    public abstract okhttp3.Request generateRequest(RequestBody requestBody);

    /** Url, tag and headers of this request, for generateRequest. */
    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(generateRequestBody()));
    }

    /** Asynchronous: onStart, then the network on OkHttp's threads, results on the main thread. */
    public void execute(Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        this.callback = callback;
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(this);
            Call rawCall;
            try {
                rawCall = getRawCall();
            } catch (Throwable t) {
                deliver(Response.<T>error(false, null, null, t), false);
                return;
            }
            rawCall.enqueue(new NetCallback());
        });
    }

    private void deliver(Response<T> response, boolean success) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private class NetCallback implements okhttp3.Callback {
        private int currentRetryCount;

        @Override
        public void onFailure(Call call, IOException e) {
            if (e instanceof SocketTimeoutException && currentRetryCount < retryCount) {
                currentRetryCount++;
                // The retry is enqueued here even if the request was cancelled meanwhile. In that
                // case OkGo cancels the new call instead of enqueuing it.
                getRawCall().enqueue(this);
            } else if (!call.isCanceled()) {
                deliver(Response.<T>error(false, call, null, e), false);
            }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                response.close();
                // The failure is a plain IOException in this stub, where OkGo passes its own
                // HttpException.
                deliver(Response.<T>error(false, call, response,
                        new IOException("network error! http response code is 404 or 5xx!")), false);
                return;
            }
            try {
                T body = callback.convertResponse(response);
                deliver(Response.success(false, body, call, response), true);
            } catch (Throwable t) {
                deliver(Response.<T>error(false, call, response, t), false);
            }
        }
    }
}
