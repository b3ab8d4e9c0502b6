/*
 * Builds and sends the three track-info requests through MyHttpUtil and turns each response into a
 * callback value. Each call picks a first path from the type and passes a fixed endpoint path
 * second. submit validates its input and assembles a JSON body, getTrackDay sends only the user
 * id, and getWechatDay sends no body. The two number responses are read by small parsers that
 * default to 0.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackInfoModel implements TrackInfoContract.ITrackInfoModel {

    @Override
    public void submit(Context context, int userId, String statu, String date, String remark, int type, OnHttpCallBack<String> onHttpCallBack) {

        try {

            // With no progress, no request is sent and the failure message asks the user to choose
            // one.
            if (TextUtils.isEmpty(statu)) {
                onHttpCallBack.onFail("请选择进度！");
                return;
            }

            JSONObject jsonObject = new JSONObject();

            if (!TextUtils.isEmpty(date)) {
                // The date becomes epoch milliseconds at local midnight of that day; text not in
                // yyyy-MM-dd form throws and ends in the generic failure below.
                Date d1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                jsonObject.put("nextTrackDate", d1.getTime());
            }

            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }

            jsonObject.put("userId", userId);
            jsonObject.put("trackProgress", statu);

            // Type 2 and type 0 get their own paths and every other type, including 1, falls to
            // the list path; getTrackDay and getWechatDay instead send type 1 to the pick path.
            String url = "";
            if (type == 2) {
                url = "/telemarketing/user/first_high_seas";
            } else if (type == 0) {
                url = "/telemarketing/user/pick";
            } else {
                url = "/telemarketing/user/list";
            }
            MyHttpUtil myHttpUtil = new MyHttpUtil();
            myHttpUtil.getDataNotSame(context, url, "/telemarketing/user/add_user_artificial_record", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String info) {
                    // The response body is ignored and a fixed success text is reported.
                    onHttpCallBack.onSuccess("添加成功");
                }

                @Override
                public void onFail(String msg) {
                    onHttpCallBack.onFail(msg);
                }
            });
        } catch (Exception e) {
            onHttpCallBack.onFail("提交失败");
        }
    }

    @Override
    public void getTrackDay(Context context, int type, int userId, OnHttpCallBack<Integer> onHttpCallBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            String url = "";
            if (type == 2) {
                url = "/telemarketing/user/first_high_seas";
            } else {
                url = "/telemarketing/user/pick";
            }

            MyHttpUtil myHttpUtil = new MyHttpUtil();
            myHttpUtil.getDataNotSame(context, url, "/telemarketing/high_seas/track_day_by_user", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String info) {
                    parseTrackDayJson(info, onHttpCallBack);
                }

                @Override
                public void onFail(String msg) {
                    onHttpCallBack.onFail(msg);
                }
            });

        } catch (JSONException e) {
            // If building the body throws, only the stack trace is printed and neither callback
            // method runs.
            e.printStackTrace();
        }
    }

    private void parseTrackDayJson(String info, OnHttpCallBack<Integer> onHttpCallBack) {

        try {
            JSONObject jsonObject = new JSONObject(info);
            // optInt yields 0 when the key is absent or not numeric, so {"trackDay":5} gives 5 and
            // {} gives 0; only text that is not a JSON object reports failure.
            onHttpCallBack.onSuccess(jsonObject.optInt("trackDay"));
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    private void parseWechatDayJson(String info, OnHttpCallBack<Integer> onHttpCallBack) {

        try {
            JSONObject jsonObject = new JSONObject(info);
            onHttpCallBack.onSuccess(jsonObject.optInt("wechatDay"));
        } catch (JSONException e) {
            onHttpCallBack.onFail("访问出错");
        }
    }

    @Override
    public void getWechatDay(Context context, int type, OnHttpCallBack<Integer> onHttpCallBack) {

        String url = "";
        if (type == 2) {
            url = "/telemarketing/user/first_high_seas";
        } else {
            url = "/telemarketing/user/pick";
        }
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // The body is null and no user id is sent, so the request carries nothing specific to the
        // customer.
        myHttpUtil.getDataNotSame(context, url, "/crm/system_configure/get_wechat_day", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                parseWechatDayJson(info, onHttpCallBack);
            }

            @Override
            public void onFail(String msg) {
                onHttpCallBack.onFail(msg);
            }
        });

    }
}
