/*
 * Performs the home screen's network requests and turns their replies into beans. Each public
 * method builds its request parameters and hands them, with one or two endpoint paths, to a new
 * MyHttpUtil. It then relays the outcome to the caller's OnHttpCallBack; menu and version replies
 * go through the private parse helpers first, while notices are decoded with Gson. No state is
 * kept between calls, so the methods may be called in any order.
 */
package com.ixraria.crm.ui.activity.home;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.AppUtils;

public class HomeModel implements HomeContract.IHomeModel {
    @Override
    public void addRegId(Context context, String regId, OnHttpCallBack<String> callBack) {
        // If building the object throws, params stays null and the request is still sent with it.
        JSONObject params = null;
        try {
            params = new JSONObject().put("regId", regId);
        } catch (JSONException e) {
            Logger.e(e, e.getMessage());
        }
        new MyHttpUtil().getDataNotSame(context, "/system/auth/menu", "/system/auth/add_reg", params, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
                Logger.e("推送注册ID添加失败");

            }

            @Override
            public void onSuccess(String json) {
                // The caller receives an empty string, not the reply body, so success carries no
                // data.
                callBack.onSuccess("");
                Logger.i("推送注册ID添加成功");

            }
        });
    }

    @Override
    public void clearToken(Context context, OnHttpCallBack<String> callBack) {
        new MyHttpUtil().getDataSame(context, "/system/auth/logout", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {

                callBack.onFail(msg);

            }

            @Override
            public void onSuccess(String json) {

                callBack.onSuccess("");

            }
        });

    }

    @Override
    public void getFunction(boolean f, Context context, OnHttpCallBack<List<FunctionBean>> callBack) {
        new MyHttpUtil().getDataSame(context,
                "/system/auth/menu", null,
                new OnHttpCallBack<String>() {

                    @Override
                    public void onFail(String msg) {

                        String log = "getFunction onFail:" + msg;
                        callBack.onFail(msg);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Parsing happens here so the callback receives a list of FunctionBean
                        // instead of raw JSON.
                        parseMenuJson(json, callBack);
                    }

                });
    }

    @Override
    public void getNotice(Context context, OnHttpCallBack<List<NoticeBean.DatasBean>> callBack) {
        JsonObjectBean o = new JsonObjectBean();
        // Always asks for the first page, sized by Constant.PAGE_SIZE; the notice screen pages
        // through the same endpoint on its own.
        o.put("currentPage", 1);
        o.put("pageSize", Constant.PAGE_SIZE);
        new MyHttpUtil().getDataNotSame(context, "/system/notice/latest", "/system/notice/app_list", o, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String json) {
                // Gson maps the whole reply to NoticeBean, and only its datas list is passed on.
                NoticeBean noticeBean = new Gson().fromJson(json, NoticeBean.class);
                callBack.onSuccess(noticeBean.getDatas());
            }
        });
    }

    @Override
    public void getVersion(Context context, OnHttpCallBack<VersionBean> callBack) {
        try {
            // The installed app's version code goes out with a fixed type of 1.
            int versionCode = AppUtils.getAppVersionCode();
            JSONObject o = new JSONObject();
            o.put("versionCode", versionCode);
            o.put("type", 1);
            new MyHttpUtil().getHomeData(context, o, "/app_manage/version/check_edition", new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {

                }

                @Override
                public void onSuccess(String json) {
                    parseVersionJson(json, callBack);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Expects the reply to be a JSON array and maps each element to a FunctionBean from its id,
     * menuName and appImageUrl. The opt getters fill a missing key with 0 or an empty string
     * instead of throwing. Only a reply that is not an array, or an element that is not an object,
     * ends in onFail with a fixed message. An empty array yields an empty list through onSuccess.
     */
    private void parseMenuJson(String json, OnHttpCallBack<List<FunctionBean>> callBack) {
        try {


            List<FunctionBean> menuList = new ArrayList<>();
            JSONArray allData = new JSONArray(json);

            for (int i = 0; i < allData.length(); i++) {
                JSONObject oi = allData.getJSONObject(i);

                FunctionBean o = new FunctionBean();
                o.setId(oi.optInt("id"));
                o.setName(oi.optString("menuName"));
                o.setUrl(oi.optString("appImageUrl"));
                menuList.add(o);
            }
            callBack.onSuccess(menuList);
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }

    }

    /**
     * Reads one JSON object into a VersionBean: forceUpdate equal to 1 marks a forced update, and
     * the update flag is set when newState is 0. Because optInt returns 0 for a missing key, a
     * reply without newState counts as having an update, and one without forceUpdate counts as not
     * forced. Example: forceUpdate 1 and newState 0 give both flags true.
     */
    private void parseVersionJson(String json, OnHttpCallBack<VersionBean> callBack) {
        JSONObject allData;
        try {
            allData = new JSONObject(json);

            VersionBean versionBean = new VersionBean();
            versionBean.setVersionLog(allData.optString("updateLog"));
            versionBean.setForceUpdate(allData.optInt("forceUpdate") == 1);
            versionBean.setVersionNum(allData.optString("versionName"));
            versionBean.setUrl(allData.optString("url"));
            versionBean.setUpdate(allData.optInt("newState") == 0);
            callBack.onSuccess(versionBean);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
