/*
 * OkGo callback for encrypted JSON replies. convertResponse reads the body, decrypts its "data"
 * field and lets Gson build the subclass's model type. onSuccess then routes on the model's code:
 * 200 or 1001 go to onResponseSuccess, and any other nonzero code goes to onResponseError.
 * Transport failures reach onResponseError with code 1. Code 204 triggers the re-login prompt.
 */
package com.ixraria.crm.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class MyStringCallback<T extends BaseCallModel> extends AbsCallback<T> {
    public StringConvert convert;
    public Context mContext;

    public MyStringCallback(Context context) {
        convert = new StringConvert();
        this.mContext = context;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    /**
     * 回调处理成功时的处理,需要处理解密后的结果
     *
     * @param result
     */
    public void onResponseSuccess(final Response<T> result) {
        LogUtils.d(new Object[]{this.getClass().getName() + "onResponseSuccess"});
    }

    /**
     * 处理失败时的处理
     *
     * @param logic_code
     * @param errorMsg
     */
    public void onResponseError(int logic_code, String errorMsg, T t) {
        LogUtils.e(new Object[]{this.getClass().getName() + "onResponseError"});
        // 204 means the session is no longer valid. Subclasses overriding this should call super
        // to keep the re-login behavior.
        if (logic_code == 204) {
            Util.loginAgain(mContext, "登录失效，请重新登录");
        }
    }

    @Override
    public void onSuccess(final Response<T> result) {
        LogUtils.d(new Object[]{this.getClass().getName() + "onSuccess"});
        // 校验客户端和服务端的数据格式是否一致
        if (!ObjectUtils.isEmpty(result.body()) && !(result.body() instanceof BaseCallModel)) {
            LogUtils.w(new Object[]{"访问网络结果不匹配====================" + result.body().toString()});
        } else {
            BaseCallModel callModel = result.body();
            // A null body or a code of 0 reaches neither handler, so the caller gets no callback
            // at all.
            if (callModel != null && callModel.getCode() != 0) {
                if (callModel.getCode() == 200 /*This is succeed.*/
                        || callModel.getCode() == 1001/*This is succeed.*/) {
                    onResponseSuccess(result);
                } else {
                    onResponseError(callModel.getCode(), callModel.getMsg(),
                            result.body());
                }
            }
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        LogUtils.d(new Object[]{this.getClass().getName() + "convertResponse"});
        String s = convert.convertResponse(response);
        // The body is fully read into a string before closing, so the parse below works on memory
        // only.
        response.close();
        JSONObject jsonObject = new JSONObject(s);
        String encryptedData = jsonObject.optString("data");
        String data = AESUtils.decrypt(mContext, encryptedData);
        // Empty plaintext becomes null. Gson returns null for null input, so onSuccess later sees
        // a null body and does nothing.
        if (TextUtils.isEmpty(data)) {
            data = null;
        }
        // The model type is the first type argument of the immediate superclass. The callback must
        // therefore be created as a subclass with a concrete type, e.g. new
        // MyStringCallback<FooModel>(ctx){...} makes params[0] FooModel.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = genType != null ? ((ParameterizedType) genType).getActualTypeArguments() : new Type[0];
        Type type = params[0];
        return new Gson().fromJson(data, type);
    }

    @Override
    public void onError(final Response<T> result) {
        LogUtils.d(new Object[]{this.getClass().getName() + "onError"});
        try {
            String message = Util.getExceptionMessage(mContext, result.getException(), result.getException().getMessage());
            // Failures are reported as logic code 1, so the 204 re-login path never fires from
            // here. Any exception thrown while building the message skips the report, but
            // super.onError still runs.
            onResponseError(1, message, result.body());
        } catch (Exception e) {
            // failures while reporting the error are ignored
        }
        super.onError(result);
    }

}
