/*
 * Builds OkGo GET and POST requests against the HttpAddress base URL. Each request is tagged with
 * the context, with an optional encrypted Permission header and a Bearer token header. A POST body
 * is the JSON flattened, signed with MD5 over data, key and random key, wrapped as {datas, sign},
 * AES-encrypted and sent as {"data": ...}.
 */
package com.ixraria.crm.api;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.MD5Utils;
import com.ixraria.crm.util.NetWorkUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;

public class RequestUtil {

    public static String getFinalData(Context context, JSONObject jo, String randomKey) {
        String body;
        try {
            // Escaped newlines become ENTER_REPLACE before all remaining backslashes are stripped.
            // If backslashes went first, a value "a\nb" would serialize as a\nb, then lose its
            // backslash and turn into a plain "n".
            String data = jo.toString().replace("\\n", Constant.ENTER_REPLACE).replace("\\", "");
            //夹获随机数做md5
            String sign = MD5Utils.encode(data + Util.getMd5Key(context) + randomKey);

            JSONObject signed = new JSONObject();
            signed.put("datas", data);
            signed.put("sign", sign);

            JSONObject envelope = new JSONObject();
            envelope.put("data", AESUtils.encrypt(context, signed.toString()));
            body = envelope.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure yields an empty body, and the request is still sent.
            body = "";
        }
        return body;
    }

    public static GetRequest getRequest(Context context, String permission, String path, boolean authorization) {
        // Having no network only shows a toast; the request is still built and returned.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            ToastUtils.showShort("网络异常，请检查网络");
        }
        GetRequest request = OkGo.get(HttpAddress.getUrl() + path);
        // Tagging with the context lets OkGo cancel all of this screen's requests by tag.
        request.tag(context);
        if (!TextUtils.isEmpty(permission)) {
            request.headers("Permission", Util.replaceBlank(AESUtils.encrypt(context, permission)));
        }
        if (authorization) {
            request.headers("Authorization", "Bearer " + Util.replaceBlank(Util.getToken(context)));
        }
        return request;
    }

    public static PostRequest postRequest(Context context, String permission, String path, JSONObject jsonData
            , boolean authorization) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            ToastUtils.showShort("网络异常，请检查网络");
        }
        PostRequest request = OkGo.post(HttpAddress.getUrl() + path);
        request.tag(context);
        if (!TextUtils.isEmpty(permission)) {
            request.headers("Permission", Util.replaceBlank(AESUtils.encrypt(context, permission)));
        }
        if (authorization) {
            request.headers("Authorization", "Bearer " + Util.replaceBlank(Util.getToken(context)));
        }
        // A null jsonData sends the POST with no body.
        if (null != jsonData) {
            String randomKey = "";
            // The random key joins the signature only for authorized requests.
            if (authorization) {
                randomKey = Util.getRandomKey(context);
            }
            request.upJson(getFinalData(context, jsonData, randomKey));
        }
        return request;
    }
}
