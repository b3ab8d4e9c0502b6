/*
 * Defines the add-order contract as three nested interfaces: a view that shows progress and
 * messages and receives result lists through callbacks, a presenter whose request methods take the
 * form's selections and ids, and a model whose methods take a Context and an OnHttpCallBack. Every
 * presenter and model method returns void, so results travel back through callbacks and never as
 * return values.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.content.Context;

import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractCustom;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

import org.json.JSONObject;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, just the three nested
 * interfaces.
 */
public class AddOrderContract {

    /**
     * Every result callback has an empty default body, so an implementer overrides only the ones
     * it needs and any other result is ignored; the four methods above them have no default and
     * must be implemented.
     */
    public interface IAddOrderView {

        /**
         * Supplies the Context that several presenter and model methods take as a parameter.
         */
        Context getcontext();

        /**
         * Paired with hideDialog; the contract itself does not tie either method to any particular
         * request.
         */
        void showDialog();

        void hideDialog();

        void showMsg(String msg);

        /**
         * 根据所选择的项目获取意向科目
         */
        default void getIntentSuccess(List<BottomDialogDataBean> data) {}

        /**
         * 获取批次成功
         */
        default void getSeasonSuccess(List<BottomDialogDataBean> data) {}

        /**
         * 获取阶段成功
         */
        default void getStageSuccess(List<BottomDialogDataBean> data) {}

        /**
         * 获取班级成功
         */
        default void getClassSuccess(List<BottomDialogDataBean> data) {}

        /**
         * 提交成功
         */
        default void submitSuccess(String id) {}


        /**
         * 继续添加订单成功
         */
        default void continueAddOrderSuccess(String id) {}

        /**
         * 获取账号集合返回
         */
        default void getAccountOk(List<PaymentAccount> data) {}

        /**
         * 获取项目关联的服务集合
         */
        default void getClassOfProject(List<AddOrderClassOfServiceBean> list) {}

        /**
         * 重证成功回调
         */
        default void checkIdSuccess() {}

        /**
         * 重证失败回调
         */
        default void checkIdFail(String msg) {}

        /**
         * 获取客户的备注信息 返回
         */
        default void getRemarkDetailList(List<OrderRemarkBean> list) {}

        /**
         * 获取客户的合同回调
         */
        default void getContractMineSuccess(List<ContractCustom> data) {}

        /**
         * Receives a list of DiscountCouponBean; the presenter method of the same name takes a
         * customer id and the order amount as a String.
         */
        default void getCoupon(List<DiscountCouponBean> data) {}

        /**
         * 获取项目类型成功
         */
        default void getProjectTypeSuccess(List<BottomDialogDataBean> data) {}
    }

    /**
     * All methods return void, so callers see results only through side effects such as the view's
     * callbacks. getIntentSubject and getSeasonData each have an overload that adds a Context and
     * a String, and getClass legally overloads Object.getClass() because its parameter list
     * differs.
     */
    public interface IAddOrderPresenter {
        /**
         * 获取意向科目
         */
        void getIntentSubject(int projectId);


        /**
         * 获取意向科目
         */
        void getIntentSubject(Context context, int projectId, String batch);

        /**
         * 根据科目获取相关的班级
         */
        void getClassData(String gradeId, String favoriteSubjectId, String seasonId, int classType);

        /**
         * 根据科目获取相关的班级
         */
        void getClass(Context context, String gradeId, String favoriteSubjectId, String seasonId, String favoriteCityId, int classType);

        /**
         * 获取批次
         */
        void getSeasonData(JSONObject jsonObject);


        /**
         * 获取批次
         */
        void getSeasonData(Context context, JSONObject jsonObject, String year);

        /**
         * 获取阶段
         */
        void getStageData(String favoriteSubjectId, String batchId);

        /**
         * 提交报名申请
         */
        void submit(JSONObject jsonObject, boolean isUser);

        /**
         * 继续添加订单
         */
        void continueAddOrder(JSONObject jsonObject);

        /**
         * 获取账号集合
         */
        void getReceiptAccount(String type);

        /**
         * 获取项目关联的服务
         */
        void getClassOfService();

        /**
         * 获取项目类型
         */
        void getProjectType(String type);

        /**
         * 重证
         */
        void checkIdCard(String idCard, String userName, String trueName);

        /**
         * 获取备注列表
         */
        void getRemarkDetailList(JsonObjectBean jsonObjectBean);

        /**
         * 根据客户id跟年份获取合同
         */
        void getContractMine(String customerId, int busTypeId, int customType, int year, int pageNum);


        /**
         * 获取有效优惠券
         */
        void getCoupon(String customerId, String orderAmount);

    }

    /**
     * Each method returns void and hands its result to the OnHttpCallBack, so results arrive
     * through the callback; submit and continueAddOrder deliver a String, while the four lookups
     * deliver a list of BottomDialogDataBean.
     */
    public interface IAddOrderModel {
        /**
         * 获取意向科目集合
         */
        void getIntentSubject(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> httpCallBack);

        /**
         * 获取阶段集合
         */
        void getStageData(String gradeId, String subjectId, Context context, OnHttpCallBack<List<BottomDialogDataBean>> httpCallBack);

        /**
         * 获取班级集合
         */
        void getClassData(String gradeId, String favoriteSubjectId, String seasonId, int classType, Context context, OnHttpCallBack<List<BottomDialogDataBean>> httpCallBack);

        /**
         * 获取批次集合
         */
        void getSeasonData(Context context, JSONObject jsonObject, OnHttpCallBack<List<BottomDialogDataBean>> httpCallBack);

        /**
         * 提交报名申请
         */
        void submit(Context context, boolean isApply, JSONObject jsonObject, OnHttpCallBack<String> httpCallBack);

        /**
         * 继续添加订单
         */
        void continueAddOrder(Context context, JSONObject jsonObject, OnHttpCallBack<String> httpCallBack);

    }

}
