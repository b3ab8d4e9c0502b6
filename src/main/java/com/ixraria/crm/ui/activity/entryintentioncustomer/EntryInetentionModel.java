/*
 * Performs the network requests and input checks behind the intention-customer screen. Three of
 * the list loaders share one shape: they call MyHttpUtil.getDataNotSame with the caller's url and
 * a fixed path, then parse a JSON array of objects with id and name into BottomDialogDataBean
 * entries. The fourth request reads one integer field. sure() validates the bean in a fixed order
 * and posts a JSON body only when every check passes. Every result and error goes back through the
 * caller's OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EntryIntentBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class EntryInetentionModel implements EntryInetentionContract.IEntryModel {

    @Override
    public void getIntentionData(Context context, String url, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // The caller's url and this fixed path are passed together, with no request body.
        new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/intention/get_all_intention", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                parseIntentJson(result,callBack);
            }
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    /**
     * Entries that lack "id" get 0 and entries that lack "name" get "", because of optInt and
     * optString. An id of 0 later reads as "not chosen" in sure(). An empty array gives an empty
     * list and still reports success. Text that is not an array, or an element that is not an
     * object, throws JSONException and reports the generic error instead.
     */
    private void parseIntentJson(String json,OnHttpCallBack<List<BottomDialogDataBean>> callBack){
        try{
            JSONArray jsonArray = new JSONArray(json);
            List<BottomDialogDataBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
                bottomDialogDataBean.setId(jsonObject.optInt("id"));
                bottomDialogDataBean.setName(jsonObject.optString("name"));
                list.add(bottomDialogDataBean);
            }
            callBack.onSuccess(list);
        }catch (JSONException e){
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void getHideSeaData(Context context, String url, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/high_seas/by_system_user", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                parseHighSeaJson(result,callBack);
            }
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    /**
     * Parsed exactly like parseIntentJson; the same rules hold for missing fields, an empty array
     * and malformed text.
     */
    private void parseHighSeaJson(String json,OnHttpCallBack<List<BottomDialogDataBean>> callBack){
        try{
            JSONArray jsonArray = new JSONArray(json);
            List<BottomDialogDataBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
                bottomDialogDataBean.setId(jsonObject.optInt("id"));
                bottomDialogDataBean.setName(jsonObject.optString("name"));
                list.add(bottomDialogDataBean);
            }
            callBack.onSuccess(list);
        }catch (JSONException e){
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void getSource(Context context, String url, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/user_data_source/get_all", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                parseSourceJson(result,callBack);
            }
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    /**
     * Parsed exactly like parseIntentJson; the same rules hold for missing fields, an empty array
     * and malformed text.
     */
    private void parseSourceJson(String json,OnHttpCallBack<List<BottomDialogDataBean>> callBack){
        try{
            JSONArray jsonArray = new JSONArray(json);
            List<BottomDialogDataBean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
                bottomDialogDataBean.setId(jsonObject.optInt("id"));
                bottomDialogDataBean.setName(jsonObject.optString("name"));
                list.add(bottomDialogDataBean);
            }
            callBack.onSuccess(list);
        }catch (JSONException e){
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void getWechatDay(Context context, String url, final OnHttpCallBack<Integer> callBack) {
        new MyHttpUtil().getDataNotSame(context, url, "/crm/system_configure/get_wechat_day", null, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                parseWechatDayJson(result,callBack);
            }
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    private void parseWechatDayJson(String json,OnHttpCallBack<Integer> callBack){
        try{
            JSONObject jsonObject = new JSONObject(json);
            // The response must be a JSON object. A missing "wechatDay" field gives 0, so the
            // callback never receives null from this path.
            callBack.onSuccess(jsonObject.optInt("wechatDay"));
        }catch (JSONException e){
            callBack.onFail("访问出错");
        }
    }

    @Override
    public void sure(Context context, String url, EntryIntentBean entryIntentBean, final OnHttpCallBack<String> callBack) {
        // Checks run in this order and stop at the first failure: intention, high sea, source,
        // name, phone. Each failure calls onFail synchronously, before any request is made.
        try{
            String intention = entryIntentBean.getIntentionId();
            if (ObjectUtils.isEmpty(intention)){
                callBack.onFail("请选择客户意向！");
                return;
            }
            int highSea = entryIntentBean.getHighSeasId();
            if (highSea == 0){
                callBack.onFail("请选择公海！");
                return;
            }
            int source = entryIntentBean.getDateSourceId();
            if (source == 0){
                callBack.onFail("请选择手机号来源！");
                return;
            }
            String name = entryIntentBean.getName();
            if (TextUtils.isEmpty(name)){
                callBack.onFail("请输入客户姓名！");
                return;
            }
            String phone = entryIntentBean.getPhone();
            // Only the length and first character are checked. For example, "13800138000" passes,
            // while a 10-character value or one starting with "2" fails.
            if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")){
                callBack.onFail("请输入正确的手机号！");
                return;
            }
            // The JSON keys mirror the bean fields. intentionId is sent as the comma-joined
            // string, not as a number.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name",name);
            jsonObject.put("phone",phone);
            jsonObject.put("highSeasId",highSea);
            jsonObject.put("dateSourceId",source);
            jsonObject.put("intentionId",intention);

            new MyHttpUtil().getDataNotSame(context, url, "/telemarketing/user/intention_user_add", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // The server's response body is not read; success always reports the fixed
                    // message "录入成功".
                    callBack.onSuccess("录入成功");
                }
                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
