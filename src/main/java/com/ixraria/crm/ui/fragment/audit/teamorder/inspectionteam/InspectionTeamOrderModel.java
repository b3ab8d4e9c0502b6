/*
 * Performs the two server calls behind the inspection team-order screen. getListData turns a
 * SearchConditionBean into POST parameters for one page of orders and unwraps the response into
 * its list of rows. getSchool fetches the accessible schools as a JSON array and parses each entry
 * into a BottomDialogDataBean. Every result or error message is handed to the given
 * OnHttpCallBack.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.model.Response;

public class InspectionTeamOrderModel implements InspectionTeamOrderContract.ITeamOrderModel {

    @Override
    public void getListData(Context context, SearchConditionBean searchBean, OnHttpCallBack<List<TeamOrderBean.DatasBean>> callBack) {

        JsonObjectBean params = new JsonObjectBean();
        params.put("companyName", searchBean.getName());
        params.put("currentPage", searchBean.getPage());
        params.put("pageSize", Constant.PAGE_SIZE);
        // The view uses -1 for no choice. It is sent as an empty string, so checkState -1 goes out
        // as "" while checkState 2 goes out as 2; schoolId works the same way.
        params.put("checkState", searchBean.getCheckState() == -1 ? "" : searchBean.getCheckState());
        params.put("schoolId", searchBean.getSchoolId() == -1 ? "" : searchBean.getSchoolId());
        // May be null when no order number was set from outside; it is put as given.
        params.put("orderNumber", searchBean.getOrderNumber());
        params.put("searchVal", searchBean.getPhone());

        RequestUtil.postRequest(context, "/inspection/group_order/list", "/inspection/group_order/list", params, true)
                .execute(new MyStringCallback<BaseCallModel<TeamOrderBean>>(context) {
                    @Override
                    public void onResponseError(int code, String message, BaseCallModel<TeamOrderBean> callModel) {
                        super.onResponseError(code, message, callModel);
                        // The server's message alone goes to the callback; the base class handles
                        // the error first.
                        callBack.onFail(message);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<TeamOrderBean>> response) {
                        super.onResponseSuccess(response);
                        // The rows are reached through body, then data, then datas, and are passed
                        // on as returned.
                        callBack.onSuccess(response.body().getData().getDatas());
                    }
                });
    }

    @Override
    public void getSchool(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // The school list comes back as a raw string and is parsed below before reaching the
        // callback.
        new MyHttpUtil().getDataNotSame(context, "/inspection/group_order/list",
                "/organization/school/access_school", null, new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        parseSchoolJson(result, callBack);
                    }

                    @Override
                    public void onFail(String msg) {
                        callBack.onFail(msg);
                    }
                });
    }

    /**
     * Each element gives an id through optInt and a name through optString, so a missing key
     * yields 0 or an empty string. If the text is not a JSON array, the exception is printed and
     * the callback gets neither onSuccess nor onFail.
     */
    private void parseSchoolJson(String json, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        try{
            List<BottomDialogDataBean> list = new ArrayList<>();
            JSONArray array = new JSONArray(json);
            for (int k = 0; k < array.length(); k++) {
                JSONObject jsonObject = array.getJSONObject(k);
                BottomDialogDataBean bean = new BottomDialogDataBean();
                bean.setId(jsonObject.optInt("id"));
                bean.setName(jsonObject.optString("name"));
                list.add(bean);
            }
            callBack.onSuccess(list);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
