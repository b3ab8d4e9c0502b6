/*
 * Runs the login network calls. Password login and SMS-code login each build a JSON body, post it
 * through MyHttpUtil and pass the reply to one shared parser. That parser either stores the
 * encrypted token and the payload's randomKey in SPUserInfo, or reports a flag. A later user-info
 * request stores the parsed UserInfo under "userinfo". Results reach the caller only through the
 * OnHttpCallBack it passes in, and onSuccess data of "" means a token was stored.
 */
package com.ixraria.crm.ui.activity.user.login;

import android.content.Context;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.AESUtils;
import com.ixraria.crm.util.MD5Utils;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class LoginModel implements LoginContract.ILoginModel {

    @Override
    public void getLoginToken(Context context, UserInfo userInfo, OnHttpCallBack<String> onHttpCallBack) {
        try {
            String phone = userInfo.phone;
            String pwd = userInfo.pwd;
            // The number is checked before any request: it must be exactly 11 characters long and
            // start with "1". A 10-character entry, or one starting with "2", fails here.
            if (phone.length() != 11 || !phone.startsWith("1")) {
                onHttpCallBack.onFail("手机号输入有误！");
                return;
            }
            // Util.confirmPwd decides the password rule; a failing password goes to onFail and no
            // request is made.
            if (!Util.confirmPwd(pwd)) {
                onHttpCallBack.onFail("密码必须为6-18位的字母+数字组合");
                return;
            }


            JSONObject json = new JSONObject();
            json.put("phone", phone);
            // The password is not sent as typed: it is sent as the MD5 hash of the raw password
            // with a fixed suffix appended.
            json.put("password", MD5Utils.encode(pwd + "PASSWORD_SALT_PLACEHOLDER"));
            json.put("source", "ANDROID");

            new MyHttpUtil().getHomeData(context, json, "/system/auth/login", new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {
                    onHttpCallBack.onFail(msg);
                }

                @Override
                public void onSuccess(String data) {
                    // Password login and SMS login both end in parseLoginTokenJson, so both routes
                    // store the token the same way.
                    parseLoginTokenJson(data, context, onHttpCallBack);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseLoginTokenJson(String data, Context context, OnHttpCallBack<String> onHttpCallBack) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String token = jsonObject.optString("token");
            // The reply counts as a token only if it splits on "." into exactly three parts. A
            // missing or empty token splits into one part and falls through to the flag branch.
            String[] split = token.split("\\.");
            if (split.length == 3) {
                // The whole token is stored AES-encrypted. The middle part is decoded as URL-safe
                // Base64 into a JSON payload, and its randomKey is stored.
                SPUserInfo.put("token", AESUtils.encrypt(context, token));
                JSONObject payload = new JSONObject(new String(Base64.decode(split[1].getBytes(), Base64.URL_SAFE)));
                SPUserInfo.put("randomKey", payload.optString("randomKey"));
                onHttpCallBack.onSuccess("");
            } else {
                // Without a usable token, a non-empty flag is handed to onSuccess for the caller
                // to act on; neither a token nor a flag means failure.
                String flag = jsonObject.optString("flag");
                if (!ObjectUtils.isEmpty(flag)) {
                    onHttpCallBack.onSuccess(flag);
                } else {
                    onHttpCallBack.onFail("登录失败");
                }
            }
        } catch (JSONException e) {
            // Reply JSON that cannot be parsed, including a decoded payload that is not JSON,
            // becomes a generic failure message.
            onHttpCallBack.onFail("访问出错");
        }
    }


    @Override
    public void getUserInfo(Context context, OnHttpCallBack<String> onHttpCallBack) {
        new MyHttpUtil().getDataSame(context, "/system/auth/info", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                onHttpCallBack.onFail(msg);
            }

            @Override
            public void onSuccess(String data) {
                // Gson parses the reply into UserInfo, which is cached before the caller hears of
                // success.
                UserInfo infoBean = new Gson().fromJson(data, new TypeToken<UserInfo>() {
                }.getType());
                SPUserInfo.put("userinfo", infoBean);
                onHttpCallBack.onSuccess("");
            }
        });

    }

    @Override
    public void smsLogin(Context context, UserInfo userInfo, OnHttpCallBack<String> onHttpCallBack) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", userInfo.phone);
            json.put("code", userInfo.code);
            json.put("source", "ANDROID");
            // Unlike password login, SMS login also sends this device's JPush registration ID.
            json.put("regId", JPushInterface.getRegistrationID(context));
            new MyHttpUtil().getHomeData(context, json, "/system/auth/sms_login", new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {
                    onHttpCallBack.onFail(msg);
                }

                @Override
                public void onSuccess(String data) {
                    parseLoginTokenJson(data, context, onHttpCallBack);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
