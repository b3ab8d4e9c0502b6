/*
 * Performs the track-info screen's three server requests through MyHttpUtil.getDataNotSame, each
 * under the "/telemarketing/user/pick" permission path. getTrackDay and getWechatDay each read a
 * single integer field from the response. submit validates its input, builds a JSON body and
 * reports a fixed success text. Every outcome, whether a network failure, a parse error or a
 * validation error, reaches the caller through the supplied OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackInfoModel implements TrackInfoContract.ITrackInfoModel {
    @Override
    public void getTrackDay(Context context, int id, final OnHttpCallBack<Integer> callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", id);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick",
                    "/telemarketing/high_seas/track_day_by_user", jsonObject, new OnHttpCallBack<String>() {
                        @Override
                        public void onFail(String message) {
                            callBack.onFail(message);
                        }

                        @Override
                        public void onSuccess(String t) {
                            parseTrackDayJson(t, callBack);
                        }
                    });
        } catch (JSONException e) {
            // A JSONException here would come from put, and in that case the callback is never
            // invoked.
            e.printStackTrace();
        }
    }

    private void parseTrackDayJson(String t, OnHttpCallBack<Integer> callBack) {
        try {
            JSONObject jsonObject = new JSONObject(t);
            // optInt returns 0 when "trackDay" is missing, so only an unparseable body reaches
            // onFail.
            callBack.onSuccess(jsonObject.optInt("trackDay"));
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void getWechatDay(Context context, final OnHttpCallBack<Integer> callBack) {
        // Passes null instead of a JSON object, so the request carries no parameters.
        new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick",
                "/crm/system_configure/get_wechat_day", null, new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String message) {
                        callBack.onFail(message);
                    }

                    @Override
                    public void onSuccess(String t) {
                        parseWechatDayJson(t, callBack);
                    }
                });
    }

    private void parseWechatDayJson(String t, OnHttpCallBack<Integer> callBack) {
        try {
            JSONObject jsonObject = new JSONObject(t);
            // A missing "wechatDay" yields 0 rather than a failure.
            callBack.onSuccess(jsonObject.optInt("wechatDay"));
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void submit(Context context, int id, String progress, String nextTrackDate, String remark, final OnHttpCallBack<String> callBack) {
        try {
            // Progress is mandatory. An empty value fails immediately on the calling thread
            // without sending a request.
            if (TextUtils.isEmpty(progress)) {
                callBack.onFail("请选择进度！");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(nextTrackDate)) {
                // The date is parsed as yyyy-MM-dd in the device's default time zone and sent as
                // epoch milliseconds at local midnight. A string that cannot be parsed throws
                // ParseException, which the catch below reports.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                long timestamp = sdf.parse(nextTrackDate).getTime();
                jsonObject.put("nextTrackDate", timestamp);
            }
            // Empty optional fields are left out of the body entirely rather than sent as empty
            // strings.
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
            jsonObject.put("userId", id);
            jsonObject.put("trackProgress", progress);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick",
                    "/telemarketing/user/add_user_artificial_record", jsonObject, new OnHttpCallBack<String>() {
                        @Override
                        public void onFail(String message) {
                            callBack.onFail(message);
                        }

                        @Override
                        public void onSuccess(String t) {
                            // The response body is ignored, and success is always reported with
                            // the same fixed message.
                            callBack.onSuccess("添加成功");
                        }
                    });
        } catch (Exception e) {
            callBack.onFail("提交失败");
        }
    }
}
