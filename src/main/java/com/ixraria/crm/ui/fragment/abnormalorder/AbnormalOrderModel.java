/*
 * Builds request bodies from a SearchConditionBean and sends them to two order-list endpoints, one
 * for group orders and one for customer orders. The customer path first checks the phone number.
 * It then sends the request through MyHttpUtil and turns the returned text into OrderBean objects
 * before passing them to the callback. Filters stored as -1 are sent as empty strings.
 */
package com.ixraria.crm.ui.fragment.abnormalorder;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderBean;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.RegexUtils;

public class AbnormalOrderModel implements AbnormalOrderContract.IAbnormalModel {

    /**
     * Posts the group-order filters. On success it passes the datas list of the response to the
     * callback, and a server error goes to onFail with its message.
     */
    @Override
    public void getTeamOrderList(Context context, SearchConditionBean searchConditionBean,
                                 OnHttpCallBack<List<TeamOrderBean.DatasBean>> callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyName", searchConditionBean.getName());
            jsonObject.put("companyName", searchConditionBean.getName());
            // -1 marks an unset filter, and it is sent as an empty string instead of the number.
            jsonObject.put("checkState", searchConditionBean.getCheckState() == -1 ? "" : searchConditionBean.getCheckState());
            jsonObject.put("schoolId", searchConditionBean.getSchoolId() == -1 ? "" : searchConditionBean.getSchoolId());
            jsonObject.put("currentPage", searchConditionBean.getPage());
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("orderNumber", searchConditionBean.getOrderNumber());
            RequestUtil.postRequest(context, "/educational/group_order/list",
                    "/educational/group_order/list", jsonObject, true)
                    .execute(new MyStringCallback<BaseCallModel<TeamOrderBean>>(context) {
                        @Override
                        public void onResponseError(int code, String msg, BaseCallModel<TeamOrderBean> baseCallModel) {
                            super.onResponseError(code, msg, baseCallModel);
                            callBack.onFail(msg);
                        }

                        @Override
                        public void onResponseSuccess(Response<BaseCallModel<TeamOrderBean>> response) {
                            super.onResponseSuccess(response);
                            callBack.onSuccess(response.body().getData().getDatas());
                        }

                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomerList(Context context, SearchConditionBean bean,
                                OnHttpCallBack<List<OrderBean>> callBack) {
        String phone = bean.getPhone();
        // an empty phone is allowed, otherwise it has to be a valid mobile number
        if (!ObjectUtils.isEmpty(phone)) {
            // A non-empty number that RegexUtils.isMobileExact rejects fails at once, and no
            // request is sent.
            if (!RegexUtils.isMobileExact(phone)) {
                callBack.onFail("手机号输入不合法！");
                return;
            }
        }
        JsonObjectBean jsonObject = new JsonObjectBean();
        // The date fields are always sent empty, so this request never filters by date.
        jsonObject.put("startDate", "");
        jsonObject.put("expireDate", "");
        jsonObject.put("trueName", bean.getName());
        jsonObject.put("phone", phone);
        jsonObject.put("orderNumber", bean.getOrderNumber());
        jsonObject.put("currentPage", bean.getPage());
        jsonObject.put("pageSize", Constant.PAGE_SIZE);
        // -1 for either filter is sent as an empty string, matching the group-order request.
        jsonObject.put("checkState", bean.getCheckState() == -1 ? "" : bean.getCheckState());
        jsonObject.put("schoolId", bean.getSchoolId() == -1 ? "" : bean.getSchoolId());
        MyHttpUtil util = new MyHttpUtil();
        util.getDataNotSame(context, "/educational/order/list", "/educational/order/list",
                jsonObject, new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String s) {
                        callBack.onFail(s);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw body is parsed here, so a parse failure also reaches the
                        // caller's onFail.
                        parseCustomerJson(s, callBack);
                    }

                });
    }

    /**
     * Reads the datas array. A missing array or malformed text throws JSONException, which is
     * reported as a failure rather than as an empty list.
     */
    private void parseCustomerJson(String data, OnHttpCallBack<List<OrderBean>> callBack) {
        try {
            List<OrderBean> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            JSONArray array = jsonObject.getJSONArray("datas");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                OrderBean bean = new OrderBean();
                // For missing keys, optInt and optLong give 0, optString gives an empty string and
                // optDouble gives NaN, so absent fields never throw.
                bean.setOrderType(object.optInt("orderType"));
                bean.setCourseOrderId(object.optInt("courseOrderId"));
                bean.setHidePhone(object.optString("hidePhone"));
                bean.setName(object.optString("userName"));
                bean.setStatusMsg(object.optString("checkStateMsg"));
                bean.setId(object.optInt("id"));
                bean.setOrderNum(object.optString("orderNumber"));
                bean.setOrderTime(object.optString("createDate"));
                bean.setExpireDate(object.optString("expireDate"));
                bean.setSchool(object.optString("schoolName"));
                // A missing userPhone is read as 0, so the stored phone becomes the text 0.
                bean.setPhone(object.optLong("userPhone") + "");
                bean.setWechat(object.optString("userWeChat"));
                int recordType = object.optInt("recordType");//1开课 2题库
                // Any value other than 1 or 2, including a missing field read as 0, gets the third
                // label.
                bean.setRecordType(recordType == 1 ? "开课" : (recordType == 2 ? "题库" : "开阶段"));
                int topic = object.optInt("isSentTopic");
                // Any nonzero value gives YES; only 0 or a missing field gives NO. The audition
                // flag below follows the same rule.
                bean.setSentTopic(topic == 0 ? "NO" : "YES");
                int isTry = object.optInt("isAudition");//0不是试听 1是试听
                bean.setAudition(isTry == 0 ? "NO" : "YES");
                bean.setStatus(object.optInt("checkState"));
                bean.setPayMoney(object.optDouble("payMoney"));
                list.add(bean);
            }
            // An empty datas array still succeeds, with an empty list, which the fragment shows as
            // its empty view on page 1.
            callBack.onSuccess(list);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFail("数据解析失败！");
        }
    }

}
