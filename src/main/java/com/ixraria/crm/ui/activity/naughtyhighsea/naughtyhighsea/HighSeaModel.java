/*
 * Sends the screen's network requests and converts the replies into the callback types the
 * contract expects. Four methods go through MyHttpUtil.getDataNotSame and get the reply as a
 * string; getNoTrackUser and pickCustomer go through RequestUtil and read only the data field of a
 * BaseCallModel reply. Every request passes the same first path string, followed by an
 * operation-specific second path. getHighSea parses its string reply as a JSON array, while the
 * other string replies are replaced by fixed values. The class keeps no fields, so calls can run
 * in any order.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.model.Response;

public class HighSeaModel implements HighSeaContract.IHighSeaModel {

    @Override
    public void getHighSea(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // The null argument means no JSON object is passed. The string reply goes to
        // parseHighSeaJson, and a failure message is passed through unchanged.
        new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick", "/telemarketing/high_seas/by_system_user", null, new OnHttpCallBack<String>() {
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
     * Expects the reply to be a JSON array of objects. The opt getters fill missing keys with 0 or
     * an empty string, so [{"id":3,"name":"A"}] yields one bean with id 3, name A,
     * eachExtractNumber 0 and areaId 0. If the reply is not an array, or any element is not an
     * object, a JSONException is thrown. The partial list is then dropped and onFail receives a
     * fixed message instead of the parser's text.
     */
    private void parseHighSeaJson(String result,OnHttpCallBack<List<BottomDialogDataBean>> callBack){
        try {
            JSONArray jsonArray = new JSONArray(result);
            List<BottomDialogDataBean> data = new ArrayList<>();
            for (int i = 0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BottomDialogDataBean bean = new BottomDialogDataBean();
                bean.setId(jsonObject.optInt("id"));
                bean.setEachExtractNumber(jsonObject.optInt("eachExtractNumber"));
                bean.setName(jsonObject.optString("name"));
                bean.setAreaId(jsonObject.optInt("areaId"));
                data.add(bean);
            }
            // An empty array still counts as success and delivers an empty list.
            callBack.onSuccess(data);
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }

    @Override//空号
    public void emptyPhone(final Context context, final int allotId, final OnHttpCallBack<String> callBack) {
        try {
            final JSONObject object = new JSONObject();
            object.put("userId" , allotId);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick", "/telemarketing/user/phone_error", object, new OnHttpCallBack<String>() { @Override
            public void onSuccess(String result) {
                callBack.onSuccess("");
            } @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
            });

        } catch (JSONException e) {
            // If building the body throws, the trace is printed and the callback gets neither
            // onSuccess nor onFail.
            e.printStackTrace();
        }
    }

    @Override
    public void getNoTrackUser(Context context, OnHttpCallBack<NoTrackBean> callBack) {
        // The reply is typed as BaseCallModel<NoTrackBean>, so only its data field reaches the
        // caller, unlike the string replies of the MyHttpUtil calls.
        RequestUtil.getRequest(context, "/telemarketing/user/pick", "/telemarketing/user/no_tracked_user_by_high_Seas", true)
                .execute(new MyStringCallback<BaseCallModel<NoTrackBean>>(context) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<NoTrackBean>> response) {
                        // The superclass handler runs first, before the caller's callback. The
                        // same order is kept in the error path below.
                        super.onResponseSuccess(response);
                        NoTrackBean data = response.body().getData();
                        callBack.onSuccess(data);
                    }
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<NoTrackBean> body) {
                        super.onResponseError(code, msg, body);
                        callBack.onFail(msg);
                    }
                });

    }

    @Override
    public void giveUpCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<String> callBack) {
        // The caller-built JSON object is sent as is. The reply body is discarded and an empty
        // string is reported on success.
        new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick", "/telemarketing/user/give_up_user", jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess("");
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void pickCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<NoTrackBean> callBack) {
        // Handles the reply the same way as getNoTrackUser, but as a POST that carries the
        // caller's JSON body. The data field of the reply is what the caller receives.
        RequestUtil.postRequest(context, "/telemarketing/user/pick", "/telemarketing/user/pick", jsonObject, true)
                .execute(new MyStringCallback<BaseCallModel<NoTrackBean>>(context) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<NoTrackBean>> response) {
                        super.onResponseSuccess(response);
                        NoTrackBean data = response.body().getData();
                        callBack.onSuccess(data);
                    }
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<NoTrackBean> body) {
                        super.onResponseError(code, msg, body);
                        callBack.onFail(msg);
                    }
                });
    }

    @Override
    public void uploadCallRecord(Context context, PhoneRecord phoneRecord, OnHttpCallBack<String> callBack) {
        try {
            // Maps PhoneRecord fields to request keys: startDate becomes createDate and times
            // becomes talkTime. callOperationType is always 4.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phoneRecord.getPhone());
            jsonObject.put("createDate", phoneRecord.getStartDate());
            jsonObject.put("talkTime", phoneRecord.getTimes());
            jsonObject.put("callOperationType", 4);
            new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick", "/telemarketing/user/add_user_phone_record", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // The server reply is replaced with a fixed message, which the presenter
                    // passes on to the view's uploadRecordSuccess.
                    callBack.onSuccess("上传成功");
                }

                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }
            });
        } catch (JSONException e) {
            // As in emptyPhone, a JSON error only prints the trace, and no callback method is
            // called.
            e.printStackTrace();
        }

    }
}
