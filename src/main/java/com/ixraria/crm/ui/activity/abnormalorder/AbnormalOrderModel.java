/*
 * Fetches the school list with MyHttpUtil and parses the response string, a JSON array, into id
 * and name beans. It reports the result through the caller's callback. Network failures pass their
 * message on unchanged, and parse failures report a fixed error text.
 */
package com.ixraria.crm.ui.activity.abnormalorder;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbnormalOrderModel implements AbnormalOrderContract.IAbnormalOrderModel {

    private void parseSchoolJson(String data, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        try {
            List<BottomDialogDataBean> schoolBeanList = new ArrayList<>();
            // The response must be a JSON array of objects. Anything else throws JSONException,
            // and the catch turns it into onFail.
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                BottomDialogDataBean school = new BottomDialogDataBean();
                // optInt and optString fall back to 0 and "" when a key is missing, so an entry
                // with no fields still becomes a bean. For example, [{"id":3,"name":"A"},{}]
                // yields (3,"A") and (0,"").
                school.setId(json.optInt("id"));
                school.setName(json.optString("name"));
                schoolBeanList.add(school);
            }
            // onSuccess is only reached once every element has parsed, so the caller never gets a
            // partial list.
            callBack.onSuccess(schoolBeanList);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFail("数据解析失败！");
        }
    }

    @Override
    public void getSchool(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        new MyHttpUtil().getDataNotSame(context, "/educational/order/list", "/organization/school/access_school", null, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String errorMsg) {
                callBack.onFail(errorMsg);
            }

            @Override
            public void onSuccess(String data) {
                // Parsing runs inside the HTTP callback, and its outcome goes to the caller's
                // callback.
                parseSchoolJson(data,callBack);
            }
        });
    }
}
