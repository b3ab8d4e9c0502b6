/*
 * Fetches order detail data over HTTP and turns the responses into beans for the presenter. Open
 * order detail and order detail use MyHttpUtil.getDataNotSame, which returns a raw string that the
 * private parse methods walk with org.json. Customer detail uses RequestUtil with a typed
 * BaseCallModel callback and hands back its data unchanged. refuseOrPass checks the remark
 * locally, then sends the audit decision. Results reach the caller only through the OnHttpCallBack
 * passed in.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.DataTree;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OpenCustomerOrderDetailBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderCustomerDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.model.Response;

public class OrderDetailModel implements OrderDetailContract.IOrderDetailModel{

    /**
     * Builds an OpenOrderDetailBean from the raw response. Gson fills the nested customer bean
     * from the same JSON, and the rest is copied field by field. A JSONException, including a
     * missing examSeason or subjects array, prints the stack trace and is reported through
     * onFail.
     */
    private void parseOpenDetailJson(String result, final OnHttpCallBack<OpenOrderDetailBean> onHttpCallBack) {

        try {
            OpenOrderDetailBean openOrderDetailBean = new OpenOrderDetailBean();
            JSONObject jsonObject = new JSONObject(result);
            // Gson parses the same response text a second time and maps its top-level keys onto
            // the customer bean's fields.
            openOrderDetailBean.setOpenCustomerOrderDetailBean(new Gson().fromJson(result, OpenCustomerOrderDetailBean.class));
            // optLong returns 0 for a missing or non-numeric value, so an absent phone becomes the
            // text "0"; appending "" turns the number into a String.
            openOrderDetailBean.setSalePhone(jsonObject.optLong("salePhone") + "");
            openOrderDetailBean.setUserPhone(jsonObject.optLong("userPhone") + "");
            // optString returns an empty string for a missing key, so absent text fields never
            // throw here.
            openOrderDetailBean.setWeChat(jsonObject.optString("weChat"));
            openOrderDetailBean.setSaleRemark(jsonObject.optString("saleRemark"));
            openOrderDetailBean.setSaleName(jsonObject.optString("saleName"));
            openOrderDetailBean.setInspectionCheckUserName(jsonObject.optString("inspectionCheckUserName"));
            openOrderDetailBean.setExceptionCheckDate(jsonObject.optString("exceptionCheckDate"));
            openOrderDetailBean.setExpireDate(jsonObject.optString("expireDate"));
            openOrderDetailBean.setAfterSaleCheckDate(jsonObject.optString("afterSaleCheckDate"));
            openOrderDetailBean.setInspectionCheckRemark(jsonObject.optString("inspectionCheckRemark"));
            openOrderDetailBean.setInspectionCheckDate(jsonObject.optString("inspectionCheckDate"));
            openOrderDetailBean.setFinanceCheckDate(jsonObject.optString("financeCheckDate"));
            openOrderDetailBean.setAfterSaleCheckRemark(jsonObject.optString("afterSaleCheckRemark"));
            openOrderDetailBean.setAfterSaleCheckUserName(jsonObject.optString("afterSaleCheckUserName"));
            openOrderDetailBean.setUserName(jsonObject.optString("userName"));
            openOrderDetailBean.setFinanceCheckRemark(jsonObject.optString("financeCheckRemark"));
            openOrderDetailBean.setExceptionCheckUserName(jsonObject.optString("exceptionCheckUserName"));
            openOrderDetailBean.setExceptionCheckRemark(jsonObject.optString("exceptionCheckRemark"));
            openOrderDetailBean.setFinanceCheckUserName(jsonObject.optString("financeCheckUserName"));

            openOrderDetailBean.setInspectionCheckStateMsg(jsonObject.optString("inspectionCheckStateMsg"));
            openOrderDetailBean.setFinanceCheckStateMsg(jsonObject.optString("financeCheckStateMsg"));
            openOrderDetailBean.setExceptionCheckStateMsg(jsonObject.optString("exceptionCheckStateMsg"));
            openOrderDetailBean.setAfterSaleCheckStateMsg(jsonObject.optString("afterSaleCheckStateMsg"));

            // optInt falls back to 0 for any missing numeric key, so 0 also stands for "absent" in
            // these states and flags.
            openOrderDetailBean.setCourseState(jsonObject.optInt("courseState"));
            openOrderDetailBean.setInspectionCheckState(jsonObject.optInt("inspectionCheckState"));
            openOrderDetailBean.setAfterSaleCheckState(jsonObject.optInt("afterSaleCheckState"));
            openOrderDetailBean.setFinanceCheckState(jsonObject.optInt("financeCheckState"));
            // optDouble falls back to NaN, not 0, so a missing payMoney reaches the bean as NaN.
            openOrderDetailBean.setPayMoney(jsonObject.optDouble("payMoney"));
            openOrderDetailBean.setId(jsonObject.optInt("id"));

            openOrderDetailBean.setPaymentMethod(jsonObject.optString("paymentMethod"));
            openOrderDetailBean.setOrderType(jsonObject.optInt("orderType"));
            openOrderDetailBean.setRecordType(jsonObject.optInt("recordType"));
            openOrderDetailBean.setIsSentTopic(jsonObject.optInt("isSentTopic"));
            openOrderDetailBean.setIsAudition(jsonObject.optInt("isAudition"));
            openOrderDetailBean.setIsOnlinePay(jsonObject.optInt("isOnlinePay"));
            openOrderDetailBean.setFinance_money_date(jsonObject.optString("finance_money_date"));
            openOrderDetailBean.setPaymentUrl(jsonObject.optString("paymentUrl"));
            openOrderDetailBean.setCloseCourseRemark(jsonObject.optString("closeCourseRemark"));
            openOrderDetailBean.setCloseCourseTime(jsonObject.optString("closeCourseTime"));
            openOrderDetailBean.setCloseCourseUserName(jsonObject.optString("closeCourseUserName"));
            openOrderDetailBean.setCloseTag(jsonObject.optInt("closeTag"));

            JSONArray examSeasonArray = jsonObject.getJSONArray("examSeason");

            List<DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean>> dataTreeList = new ArrayList<>();
            // seasonList gains one entry per season, and this same instance is passed to each
            // DataTree constructor call below.
            List<BottomDialogDataBean> seasonList = new ArrayList<>();
            for (int i = 0; i < examSeasonArray.length(); i++) {
                JSONObject examObject = examSeasonArray.getJSONObject(i);
                BottomDialogDataBean dataBean = new BottomDialogDataBean();
                dataBean.setId(examObject.optInt("id"));
                dataBean.setName(examObject.optString("name"));
                seasonList.add(dataBean);
                // record type 1 lists classes, otherwise sections
                JSONArray jsonArray = examObject.getJSONArray(openOrderDetailBean.getRecordType() == 1 ? "classes" : "sections");
                List<BottomDialogDataBean> dESeasonList = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    BottomDialogDataBean dESeason = new BottomDialogDataBean();
                    dESeason.setId(jsonObject1.optInt("id"));
                    dESeason.setName(jsonObject1.optString("name"));
                    dESeasonList.add(dESeason);
                }
                // Built with the raw DataTree type, so no generic check is applied to the two
                // lists passed in.
                dataTreeList.add(new DataTree(seasonList, dESeasonList));
            }
            openOrderDetailBean.setSeasonList(dataTreeList);

            JSONArray subjectArray = jsonObject.getJSONArray("subjects");
            List<BottomDialogDataBean> subList = new ArrayList<>();
            for (int i = 0; i < subjectArray.length(); i++) {
                BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
                // subjects is read as an array of plain values; each becomes a bean with only its
                // name set, and optString gives "" for an element that is null.
                bottomDialogDataBean.setName(subjectArray.optString(i));
                subList.add(bottomDialogDataBean);
            }
            openOrderDetailBean.setSubjectList(subList);
            onHttpCallBack.onSuccess(openOrderDetailBean);

        } catch (JSONException e) {
            e.printStackTrace();
            onHttpCallBack.onFail("数据解析失败！");
        }
    }

    /**
     * Flattens the response into one list: index 0 is the finance order header, followed by one
     * entry per courseOrderList item. If financeOrder, its orderTypeName, orderChange or id, or
     * courseOrderList is missing, the parse stops and onFail is called.
     */
    private void parseOrderDeatilJson(Boolean searchCustomer, String result, OnHttpCallBack<List<OrderDetailBean>> callBack) {
        try {
            List<OrderDetailBean> orderDetailBeanList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);

            // financeOrder and its orderTypeName, orderChange and id are read with strict getters,
            // so a response missing any of them fails before anything is added.
            OrderDetailBean orderDetailBean = new OrderDetailBean(jsonObject.getJSONObject("financeOrder").getString("orderTypeName"));
            // Only an addCourseOrderFlag of exactly 1 shows the button; a missing flag reads as 0
            // and hides it.
            orderDetailBean.setShowContinueBtn(jsonObject.optInt("addCourseOrderFlag") == 1);
            orderDetailBean.setOrderChange(jsonObject.getJSONObject("financeOrder").getInt("orderChange"));
            orderDetailBean.setFinance(jsonObject.getJSONObject("financeOrder").getInt("id"));
            orderDetailBeanList.add(orderDetailBean);
            JSONArray jsonArray = jsonObject.getJSONArray("courseOrderList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                OrderDetailBean bean = new OrderDetailBean(jsonObject1.optString("checkStateMsg"), 10, 0);
                // Every course entry gets the same flag. getOrderDetail derives it from visitUrl,
                // not from its own searchCustomer argument.
                bean.setSearchCustomer(searchCustomer);
                bean.setCourseOrderNumber(jsonObject1.optString("courseOrderNumber"));
                bean.setCourseOrderId(jsonObject1.optInt("courseOrderId"));
                // Only history == 1 counts as a history order; a missing value reads as 0, which
                // gives false.
                bean.setHistory(jsonObject1.optInt("history") == 1);
                bean.setCheckState(jsonObject1.optInt("checkState"));
                bean.setSco_cancellation(jsonObject1.optInt("sco_cancellation"));
                bean.setCourseOrderType(jsonObject1.optInt("courseOrderType"));
                orderDetailBeanList.add(bean);
            }
            callBack.onSuccess(orderDetailBeanList);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFail("数据解析失败！");
        }
    }

    @Override
    public void getOpenOrderDetail(Context context, int courseOrderId, String authorityUrl, String visitUrl, final OnHttpCallBack<OpenOrderDetailBean> callBack) {
        // Only courseOrderId is sent for the open order detail.
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("courseOrderId", courseOrderId);
        new MyHttpUtil().getDataNotSame(context, authorityUrl, visitUrl, bean, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String result) {
                // Logs the full response body at error level before parsing.
                LogUtil.e("订单详情：" + result);
                parseOpenDetailJson(result, callBack);
            }
        });
    }

    @Override
    public void getOrderCustomerDetail(final Context context, boolean searchCustomer, int orderId, final String authorityUrl, String visitUrl, final OnHttpCallBack<OrderCustomerDetailBean> callBack) {
        JsonObjectBean bean = new JsonObjectBean();
        // type=1 is sent only for customer searches; otherwise the key is left out of the body.
        if (searchCustomer) {
            bean.put("type", 1);
        }
        bean.put("courseOrderId", orderId);
        RequestUtil.postRequest(context, authorityUrl, visitUrl, bean, true)
                .execute(new MyStringCallback<BaseCallModel<OrderCustomerDetailBean>>(context) {
                    @Override
                    public void onResponseError(int i, String message, BaseCallModel<OrderCustomerDetailBean> baseCallModel) {
                        // The base callback's own error handling runs first, then only the message
                        // is passed on.
                        super.onResponseError(i, message, baseCallModel);
                        callBack.onFail(message);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<OrderCustomerDetailBean>> httpResponse) {
                        super.onResponseSuccess(httpResponse);
                        // The data object inside the response body is passed on as is, with no
                        // further parsing.
                        callBack.onSuccess(httpResponse.body().getData());
                    }
                });
    }

    @Override
    public void getOrderDetail(final Context context, boolean searchCustomer, int orderId, String authorityUrl, final String visitUrl, final OnHttpCallBack<List<OrderDetailBean>> callBack) {
        JsonObjectBean bean = new JsonObjectBean();
        if (searchCustomer) {
            bean.put("type", 1);
        }
        bean.put("courseOrderId", orderId);
        // For example, a visitUrl containing the customer search path marks every parsed course
        // entry as a search result even when searchCustomer was false.
        new MyHttpUtil().getDataNotSame(context, authorityUrl, visitUrl, bean, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // orders fetched through the customer search endpoint are flagged as search results
                parseOrderDeatilJson(visitUrl.contains("/telemarketing/order/user_select_get_finance_order"), result, callBack);
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void refuseOrPass(Context context, SearchConditionBean searchConditionBean, final OnHttpCallBack<String> callBack) {
        try {
            // Status 0 or 6 needs a remark. For example, status 6 with a null or empty remark
            // fails here and no request is sent, while status 1 with an empty remark is submitted.
            if ((searchConditionBean.getStatus() == 0 || searchConditionBean.getStatus() == 6) && TextUtils.isEmpty(searchConditionBean.getRemark())) {
                callBack.onFail("请输入备注！");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // The order id travels in the bean's subjectId field; the JSON key names below are
            // what the request sends.
            jsonObject.put("orderId", searchConditionBean.getSubjectId());
            jsonObject.put("checkState", searchConditionBean.getStatus());
            jsonObject.put("checkRemark", searchConditionBean.getRemark());
            jsonObject.put("subbmitRemarkImg", searchConditionBean.getSubbmitRemarkImg());
            jsonObject.put("CoMoneyDate", searchConditionBean.getCoMoneyDate());

            // The authority URL is passed for both URL arguments, so visitUrl is not used for this
            // request.
            new MyHttpUtil().getDataNotSame(context, searchConditionBean.getAuthorityUrl(), searchConditionBean.getAuthorityUrl(), jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }

                @Override
                public void onSuccess(String result) {
                    // The response body is ignored; any success reports the same fixed text.
                    callBack.onSuccess("操作成功！");
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and neither callback method
            // runs in that case.
            e.printStackTrace();
        }

    }
}
