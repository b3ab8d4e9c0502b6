/*
 * Fetches a team order's details over HTTP, turns the JSON reply into beans, and sends an audit
 * decision for that order. Each public method builds a request body keyed by groupCourseOrderId
 * and hands it to MyHttpUtil.getDataNotSame with the caller's URLs. For the two detail calls, a
 * successful reply goes as a raw string to a private parser, which calls the caller's onSuccess
 * with the built result or onFail with a parse message. Transport failures are forwarded unchanged
 * to onFail. The class has no fields, so no state is shared between calls.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.DataTree;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OpenTeamOrderDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.OrderTeamDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamOrderDetailModel implements TeamOrderDetailContract.IOrderDetailModel {
    /**
     * Builds the open-order bean in two passes: Gson fills OpenTeamOrderDetailBean from the whole
     * response, then the fields below are read by hand from the same JSON. A missing
     * "financeOrder", "examSeason" or "subjects" key, or a missing "classes"/"sections" array,
     * throws JSONException. The catch prints it and reports the failure through onFail.
     */
    private void parseOpenDetailJson(String result, OnHttpCallBack<OpenOrderDetailBean> callBack) {
        try {
            OpenOrderDetailBean openOrderDetailBean = new OpenOrderDetailBean();
            openOrderDetailBean.setOpenTeamOrderDetailBean(new Gson().fromJson(result,OpenTeamOrderDetailBean.class));
            //个人信息
            JSONObject json = new JSONObject(result);
            openOrderDetailBean.setManageName(json.optString("manageName"));
            openOrderDetailBean.setManagePhone(json.optString("managePhone"));
            // optLong returns 0 when salePhone is missing or not a number, so the phone text
            // becomes "0" rather than empty; appending "" turns the long into its decimal text.
            openOrderDetailBean.setSalePhone(json.optLong("salePhone")+"");
            //订单信息
            openOrderDetailBean.setOrderNum(json.optString("orderNumber"));
            JSONObject financeOrder = json.getJSONObject("financeOrder");
            openOrderDetailBean.setCompany(financeOrder.optString("companyName"));
            openOrderDetailBean.setTeamNum(financeOrder.optInt("userNumber"));
            // optDouble yields NaN, not 0, when receivedMoney or unreceivedMoney is missing, so
            // these money fields can hold NaN.
            openOrderDetailBean.setRecevieMoney(financeOrder.optDouble("receivedMoney"));
            openOrderDetailBean.setUnRecevieMoney(financeOrder.optDouble("unreceivedMoney"));
            // Only the value 1 counts as face teaching; 0, any other number, or a missing key
            // (optInt gives 0) shows "否".
            openOrderDetailBean.setFaceTeach(financeOrder.optInt("isFaceTeaching")==1?"是":"否");
            openOrderDetailBean.setCreateTime(json.optString("createDate"));
            openOrderDetailBean.setSaleRemark(json.optString("saleRemark"));
            //完成信息
            openOrderDetailBean.setSaleName(json.optString("saleName"));
            openOrderDetailBean.setInspectionCheckUserName(json.optString("inspectionCheckUserName"));
            openOrderDetailBean.setExceptionCheckDate(json.optString("exceptionCheckDate"));
            openOrderDetailBean.setExpireDate(json.optString("expireDate"));
            openOrderDetailBean.setAfterSaleCheckDate(json.optString("afterSaleCheckDate"));
            openOrderDetailBean.setInspectionCheckRemark(json.optString("inspectionCheckRemark"));
            openOrderDetailBean.setInspectionCheckDate(json.optString("inspectionCheckDate"));
            openOrderDetailBean.setFinanceCheckDate(json.optString("financeCheckDate"));
            openOrderDetailBean.setAfterSaleCheckRemark(json.optString("afterSaleCheckRemark"));
            openOrderDetailBean.setAfterSaleCheckUserName(json.optString("afterSaleCheckUserName"));
            openOrderDetailBean.setFinanceCheckRemark(json.optString("financeCheckRemark"));
            openOrderDetailBean.setExceptionCheckUserName(json.optString("exceptionCheckUserName"));
            openOrderDetailBean.setExceptionCheckRemark(json.optString("exceptionCheckRemark"));
            openOrderDetailBean.setFinanceCheckUserName(json.optString("financeCheckUserName"));
            openOrderDetailBean.setInspectionCheckStateMsg(json.optString("inspectionCheckStateMsg"));
            openOrderDetailBean.setFinanceCheckStateMsg(json.optString("financeCheckStateMsg"));
            openOrderDetailBean.setExceptionCheckStateMsg(json.optString("exceptionCheckStateMsg"));
            openOrderDetailBean.setAfterSaleCheckStateMsg(json.optString("afterSaleCheckStateMsg"));
            openOrderDetailBean.setCourseState(json.optInt("courseState"));
            openOrderDetailBean.setInspectionCheckState(json.optInt("inspectionCheckState"));
            openOrderDetailBean.setAfterSaleCheckState(json.optInt("afterSaleCheckState"));
            openOrderDetailBean.setFinanceCheckState(json.optInt("financeCheckState"));
            // The has() guard leaves payMoney unset when "money" is absent, instead of storing the
            // NaN that optDouble would return.
            if (json.has("money")){
                openOrderDetailBean.setPayMoney(json.optDouble("money"));
            }
            openOrderDetailBean.setId(json.optInt("groupCourseOrderId"));
            // recordType must be stored before the season loop, because the loop reads it back
            // through getRecordType to choose which array to parse.
            openOrderDetailBean.setRecordType(json.optInt("recordType"));
            openOrderDetailBean.setIsSentTopic(json.optInt("isSentTopic"));
            openOrderDetailBean.setIsAudition(json.optInt("isAudition"));
            openOrderDetailBean.setPaymentMethod(json.optString("paymentMethod"));
            //标题 年份 班型
            JSONArray season = json.getJSONArray("examSeason");
            List<DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean>> list = new ArrayList<>();
            ArrayList<BottomDialogDataBean> seasons = new ArrayList<>();
            // Each season adds one entry to seasons and one DataTree to list, so list index i
            // lines up with seasons index i.
            for (int i = 0; i < season.length(); i++) {
                JSONObject jo = season.getJSONObject(i);
                BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
                bottomDialogDataBean.setId(jo.optInt("id"));
                bottomDialogDataBean.setName(jo.optString("name"));
                seasons.add(bottomDialogDataBean);
                // recordType 1 reads each season's "classes" array. Any other value reads
                // "sections", including 0 when recordType is missing. If the chosen array is
                // absent, JSONException ends the whole parse.
                JSONArray classes = jo.getJSONArray(openOrderDetailBean.getRecordType()==1?"classes":"sections");
                // A new classList is built for every season, so one season's classes never mix
                // with another's.
                ArrayList<BottomDialogDataBean> classList = new ArrayList<>();
                for (int j = 0; j < classes.length(); j++) {
                    JSONObject classesj = classes.getJSONObject(j);
                    BottomDialogDataBean classBean = new BottomDialogDataBean();
                    classBean.setId(classesj.optInt("id"));
                    classBean.setName(classesj.optString("name"));
                    classList.add(classBean);
                }
                DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean> data = new DataTree<>(seasons, classList);
                list.add(data);
            }
            openOrderDetailBean.setSeasonList(list);
            //科目
            JSONArray subjects = json.getJSONArray("subjects");
            List<BottomDialogDataBean> subjectList = new ArrayList<>();
            for (int i = 0; i < subjects.length(); i++) {
                BottomDialogDataBean bean = new BottomDialogDataBean();
                // Subjects are plain values rather than objects; optString(i) turns each into
                // text, and only the name is set on the bean.
                bean.setName(subjects.optString(i));
                subjectList.add(bean);
            }
            openOrderDetailBean.setSubjectList(subjectList);
            // onSuccess is reached only after every getJSONObject and getJSONArray above has
            // succeeded, so the caller never gets a partly filled bean.
            callBack.onSuccess(openOrderDetailBean);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFail("数据解析失败！");
        }
    }

    @Override
    public void getOpenOrderDetail(Context context, int id, String authorityUrl, String visitUrl, OnHttpCallBack<OpenOrderDetailBean> callBack) {
        // JsonObjectBean.put declares no checked exception, so unlike getOrderDetail this body
        // needs no try/catch.
        JsonObjectBean object=new JsonObjectBean();
        object.put("groupCourseOrderId",id);
        new MyHttpUtil().getDataNotSame(context, authorityUrl, visitUrl, object, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                parseOpenDetailJson(result,callBack);
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    /**
     * Builds a list where index 0 is the whole order, carrying the order type name and the
     * Gson-filled team bean, and each later entry is one course order from courseOrderList.
     * Entries whose groupCourseOrderState is 0 are inserted at index 1, so they come right after
     * the header in reverse order of arrival. Other entries are appended in order. Example: states
     * A=2, B=0, C=0 give [header, A], then [header, B, A], then [header, C, B, A].
     */
    private void parseOrderDeatilJson(String result, OnHttpCallBack<List<OrderDetailBean>> callBack) {
        try {
            List<OrderDetailBean> list=new ArrayList<>();
            JSONObject json=new JSONObject(result);
            // getString throws when orderTypeName is absent, which ends parsing and reports the
            // failure through onFail.
            OrderDetailBean orderBase=new OrderDetailBean(json.getJSONObject("financeOrder").getString("orderTypeName"));
            orderBase.setTeamDetailBean(new Gson().fromJson(result,OrderTeamDetailBean.class));
            // isNull is true both for a missing key and for JSON null, so orderChange is set only
            // when a value is present; getInt then throws if that value is not numeric.
            if (!json.getJSONObject("financeOrder").isNull("orderChange")) {
                orderBase.setOrderChange(json.getJSONObject("financeOrder").getInt("orderChange"));
            }
            list.add(orderBase);
           // A missing courseOrderList throws. The header built above is then dropped, and only
           // onFail reaches the caller.
           JSONArray orderList=json.getJSONArray("courseOrderList");
            for (int i = 0; i < orderList.length(); i++) {
                JSONObject js=orderList.getJSONObject(i);
                OrderDetailBean bean=new OrderDetailBean(js.optString("checkStateMsg"), 10,0);
                bean.setCourseOrderNumber(js.optString("courseOrderNumber"));
                bean.setCourseOrderId(js.optInt("courseOrderId"));
                bean.setCheckState(js.optInt("checkState"));
                bean.setGroupCourseOrderState(js.optInt("groupCourseOrderState"));
                bean.setSco_cancellation(js.optInt("sco_cancellation"));
                // Index 1 always exists here because the header was added before the loop.
                if (bean.getGroupCourseOrderState()==0) list.add(1,bean);
                else list.add(bean);
            }
            callBack.onSuccess(list);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFail("数据解析失败！");
        }
    }

    @Override
    public void getOrderDetail(Context context, int id, String authorityUrl, String visitUrl, OnHttpCallBack<List<OrderDetailBean>> callBack) {
        // The try only covers the checked exception that JSONObject.put declares. If it is ever
        // thrown, no request is sent and the callback is never called.
        try {
            JSONObject json=new JSONObject();
            json.put("groupCourseOrderId",id);
            new MyHttpUtil().getDataNotSame(context, authorityUrl, visitUrl, json, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    parseOrderDeatilJson(result,callBack);
                }

                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refuseOrPass(Context context, SearchConditionBean bean, OnHttpCallBack<String> callBack) {
        try {
            // Statuses 0 and 6 need a remark; TextUtils.isEmpty treats both null and "" as empty.
            // When no remark is given, no request is sent and the caller gets "请输入备注！" through
            // onFail. Other statuses may go out with an empty remark.
            if ((bean.getStatus() == 0||bean.getStatus() == 6) && TextUtils.isEmpty(bean.getRemark())) {
                callBack.onFail("请输入备注！");
                return;
            }
            JSONObject json=new JSONObject();
            // The order id for the request is taken from the bean's subjectId field.
            json.put("groupCourseOrderId",bean.getSubjectId());
            json.put("checkState",bean.getStatus());
            // JSONObject.put with a null value removes the key, so a null remark leaves
            // checkRemark out of the body.
            json.put("checkRemark",bean.getRemark());
            json.put("CoMoneyDate",bean.getCoMoneyDate());
            // The bean's authority URL is passed for both URL arguments, where the detail calls
            // pass separate authority and visit URLs.
            new MyHttpUtil().getDataNotSame(context, bean.getAuthorityUrl(), bean.getAuthorityUrl(), json, new OnHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // The server's reply body is not read; any success reports the fixed text
                    // "操作成功！".
                    callBack.onSuccess("操作成功！");
                }

                @Override
                public void onFail(String msg) {
                    callBack.onFail(msg);
                }
            });
        } catch (JSONException e) {
            // As in getOrderDetail, reaching this catch means no request was sent and the callback
            // is not called.
            e.printStackTrace();
        }
    }
}
