/*
 * String variant of the encrypted-reply callback. convertResponse decrypts the "data" field and
 * delivers the plaintext JSON itself. onSuccess parses that text into BaseCallModel only to read
 * the code and message. Subclasses get the raw decrypted string and parse it themselves.
 */
package com.ixraria.crm.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.Util;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;


public abstract class MyStringExceptionCallback extends StringCallback {
    public StringConvert convert;
    public Context mContext;

    public MyStringExceptionCallback(Context context) {
        convert = new StringConvert();
        this.mContext = context;
    }

    /**
     * 回调处理成功时的处理,需要处理解密后的结果
     *
     * @param result
     */
    public void onResponseSuccess(final Response<String> result) {

    }

    /**
     * 处理失败时的处理
     *
     * @param logic_code
     * @param errorMsg
     */
    public void onResponseError(int logic_code, String errorMsg, String t) {
        // 204 triggers the re-login prompt; other codes are left to overriding subclasses.
        if (logic_code == 204) {
            Util.loginAgain(mContext, "登录失效，请重新登录");
        }
    }

    @Override
    public void onSuccess(final Response<String> result) {
        // A null body, from empty plaintext, makes Gson return null, so neither handler runs.
        BaseCallModel callModel = new Gson().fromJson(result.body(), BaseCallModel.class);
        if (callModel != null) {
            if (callModel.getCode() != 0) {
                if (callModel.getCode() == 200 /*This is succeed.*/
                        || callModel.getCode() == 1001/*This is succeed.*/) {
                    // The result still carries the decrypted JSON string, not the parsed model.
                    onResponseSuccess(result);
                } else {
                    onResponseError(callModel.getCode(), callModel.getMsg(),
                            result.body());
                }
            }
        }
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String s = convert.convertResponse(response);
        response.close();
        JSONObject jsonObject = new JSONObject(s);
        String encryptedData = jsonObject.optString("data");
        String data = AESUtils.decrypt(mContext, encryptedData);
        // Empty plaintext becomes null, which the null check in onSuccess relies on.
        if (TextUtils.isEmpty(data)) {
            data = null;
        }
        return data;
    }

    @Override
    public void onError(final Response<String> result) {
        String message = Util.getExceptionMessage(mContext, result.getException(), result.getException().getMessage());
        // Transport failures use logic code 1, so they never hit the 204 branch.
        onResponseError(1, message, result.body());
        super.onError(result);
    }

}
