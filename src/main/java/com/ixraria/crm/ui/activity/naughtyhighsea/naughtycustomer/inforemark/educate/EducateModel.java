/*
 * Makes the education screen's server calls through MyHttpUtil: it loads one user's education
 * record, loads the education and certificate option lists, and saves an edited record. Each
 * request is sent under one of two permission paths chosen from the type: first_high_seas when
 * type is 2, and pick otherwise. Response strings are turned into beans here before the caller's
 * callback runs, by Gson for the record and by a JSON array walk for option lists. Request
 * failures are passed on as their message.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EducationInfoBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducateModel implements EducateContract.IEducateModel {

    @Override
    public void getUserEducationInfo(Context context, int type, int userId, OnHttpCallBack<EducationInfoBean> callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // Type 2 selects the first_high_seas permission; any other value, including the
            // default 0, selects pick.
            String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
            new MyHttpUtil().getDataNotSame(context, permission, "/telemarketing/user/get_user_education_info", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }

                @Override
                public void onSuccess(String data) {
                    parseEducationInfoJson(data, callBack);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCertificate(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
        // No request body is sent, because the full certificate list is fetched without
        // parameters.
        new MyHttpUtil().getDataNotSame(context, permission, "/telemarketing/user/get_all_certificate", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String data) {
                parseEducateJson(data, callBack);
            }
        });
    }


    @Override
    public void getEducate(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
        // Shares parseEducateJson with getCertificate, so both option lists come back in the same
        // shape.
        new MyHttpUtil().getDataNotSame(context, permission, "/telemarketing/user/get_all_education", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String data) {
                parseEducateJson(data, callBack);
            }
        });
    }

    @Override
    public void submit(Context context, int type, int userId, String education, String major, String certificates, String educationImgUrls, OnHttpCallBack<String> callBack) {
        // Education and major are required. If either is empty, the callback fails at once with a
        // prompt and no request is made. Certificates and image URLs may be empty.
        if (TextUtils.isEmpty(education)){
            callBack.onFail("请选择学历！");
            return;
        }
        if (TextUtils.isEmpty(major)){
            callBack.onFail("请填写专业！");
            return;
        }
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("userId", userId);
        jsonObjectBean.put("education", education);
        jsonObjectBean.put("major", major);
        jsonObjectBean.put("certificate", certificates);
        jsonObjectBean.put("educationImgUrls", educationImgUrls);
        String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
        new MyHttpUtil().getDataNotSame(context, permission, "/telemarketing/user/add_user_education_info", jsonObjectBean, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String data) {
                // The response body is ignored, and the caller receives the fixed success text
                // instead.
                callBack.onSuccess("提交成功！");
            }
        });
    }

    private void parseEducationInfoJson(String data, OnHttpCallBack<EducationInfoBean> callBack) {
        // Gson maps the whole response string onto EducationInfoBean, so the JSON field names must
        // match the bean's fields.
        EducationInfoBean bean = new Gson().fromJson(data,EducationInfoBean.class);
        callBack.onSuccess(bean);
    }

    private void parseEducateJson(String data, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // Expects a JSON array of names. Each element becomes a BottomDialogDataBean whose id is
        // its index, so ["A","B"] gives (0,"A") and (1,"B"). A body that is not a JSON array
        // reports the generic error text through onFail.
        try {
            List<BottomDialogDataBean> dataList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                BottomDialogDataBean bean = new BottomDialogDataBean();
                bean.setId(i);
                bean.setName(jsonArray.optString(i));
                dataList.add(bean);
            }
            callBack.onSuccess(dataList);
        } catch (JSONException e) {
            callBack.onFail("访问出错");
        }
    }
}
