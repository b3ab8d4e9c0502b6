/*
 * Fetches one page of customer orders for the current search and turns the JSON reply into
 * OrderBean objects. getListData checks the phone, builds the request body from the search
 * conditions and posts it through MyHttpUtil. The reply string goes to parseListJson, which ends
 * in one call to the caller's callback with either the list or a failure message. A rejected phone
 * is reported the same way, and no request is sent.
 */
package com.ixraria.crm.ui.fragment.audit.customerorder;

import android.content.Context;

import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;

public class CustomerOrderModel implements CustomerOrderContract.ICustomerOrderModel {
    /**
     * Expects an object holding a "datas" array of objects. If the key is missing or an element is
     * not an object, JSONException sends a fixed message to onFail instead of a partial list. An
     * empty array yields an empty list through onSuccess.
     */
    private void parseListJson(String json,OnHttpCallBack<List<OrderBean>> onHttpCallBack) {
        try {
            Util.LogJson(json);
            List<OrderBean> list=new ArrayList<>();
            JSONArray jsonArray=new JSONObject(json).getJSONArray("datas");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                OrderBean orderBean=new OrderBean();
                // Fields use opt getters, so an absent key never fails: strings become empty, ints
                // 0 and payMoney NaN.
                orderBean.setHidePhone(jsonObject.optString("hidePhone"));
                orderBean.setHideWeChat(jsonObject.optString("hideWeChat"));
                orderBean.setId(jsonObject.optInt("id"));
                orderBean.setCourseOrderId(jsonObject.optInt("courseOrderId"));
                orderBean.setName(jsonObject.optString("userName"));
                orderBean.setStatus(jsonObject.optInt("checkState"));
                orderBean.setStatusMsg(jsonObject.optString("checkStateMsg"));
                // The phone is read as a number and turned into text, so a missing userPhone shows
                // as "0"; recordType is converted the same way.
                orderBean.setPhone(jsonObject.optLong("userPhone")+"");
                orderBean.setClassName(jsonObject.optString("classNames"));
                orderBean.setStageName(jsonObject.optString("sectionNames"));
                orderBean.setSubjectNames(jsonObject.optString("subjectNames"));
                orderBean.setMoney(jsonObject.optDouble("payMoney"));
                orderBean.setOrderNum(jsonObject.optString("orderNumber"));
                orderBean.setOrderTime(jsonObject.optString("createDate"));
                orderBean.setRecordType(jsonObject.optInt("recordType")+"");
                orderBean.setFormalOrder(jsonObject.optInt("formalOrder"));
                orderBean.setCourseState(jsonObject.optInt("courseState"));
                orderBean.setCloseCourseRemark(jsonObject.optString("closeCourseRemark"));
                orderBean.setSchool(jsonObject.optString("schoolName"));
                orderBean.setOrderType(jsonObject.optInt("orderType"));
                orderBean.setTodayBirthday(jsonObject.optInt("todayBirthday"));
                orderBean.setCloseTag(jsonObject.optInt("closeTag"));
                list.add(orderBean);
            }
            onHttpCallBack.onSuccess(list);
        }catch (JSONException e){
            e.printStackTrace();
            onHttpCallBack.onFail("数据解析失败！");
        }
    }

    @Override
    public void getListData(Context context, SearchConditionBean conditionBean, OnHttpCallBack<List<OrderBean>> onHttpCallBack) {
        String phone=conditionBean.getPhone();
        // An empty phone means no phone filter and passes. A non-empty one must be an exact mobile
        // number, or the search stops here with onFail.
        if (!ObjectUtils.isEmpty(phone)&&!RegexUtils.isMobileExact(phone)){
            onHttpCallBack.onFail("手机号输入不合法！");
            return;
        }
        JsonObjectBean jsonObjectBean=new JsonObjectBean();
        // Dates are always sent blank, so nothing here limits the list by date.
        jsonObjectBean.put("startDate","");
        jsonObjectBean.put("endDate","");
        jsonObjectBean.put("orderNumber",conditionBean.getOrderNumber());
        jsonObjectBean.put("trueName",conditionBean.getName());
        jsonObjectBean.put("phone",phone);
        jsonObjectBean.put("currentPage",conditionBean.getPage());
        jsonObjectBean.put("pageSize", Constant.PAGE_SIZE);
        // School and department are optional: an id equal to VALUE_INVALID_ID (-1) is left out of
        // the body rather than sent.
        if (conditionBean.getSchoolId()!= CustomerOrderContract.VALUE_INVALID_ID){
            jsonObjectBean.put("schoolId",conditionBean.getSchoolId());
        }
        if (conditionBean.getDepartmentId()!=CustomerOrderContract.VALUE_INVALID_ID){
            jsonObjectBean.put("departmentId",conditionBean.getDepartmentId());
        }
        // Transport failures pass their message straight through; only a successful reply is
        // parsed.
        new MyHttpUtil().getDataNotSame(context, conditionBean.getAuthorityUrl(), conditionBean.getVisitUrl(), jsonObjectBean, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                onHttpCallBack.onFail(msg);
            }

            @Override
            public void onSuccess(String result) {
                parseListJson(result,onHttpCallBack);
            }
        });
    }
}
