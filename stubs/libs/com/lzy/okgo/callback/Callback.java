// Stand-in for com.lzy.okgo.callback.Callback of OkGo 3.0.4 (with its Converter's
// convertResponse). Order: onStart -> convertResponse (worker thread) -> onSuccess | onError ->
// onFinish; all but convertResponse run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** Turns the raw reply into T, on the worker thread; a throw ends in onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
