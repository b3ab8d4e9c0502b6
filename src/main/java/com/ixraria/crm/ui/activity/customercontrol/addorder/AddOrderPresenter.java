/*
 * Drives the add-order screen. It answers view requests either by delegating to AddOrderModel and
 * turning its callback into view calls, or by issuing RequestUtil requests itself. The view, held
 * in a public field, also supplies the Context through getcontext(). Results return through view
 * methods named after each lookup, and most failures become showMsg calls. showDialog is raised
 * only by checkIdCard, getContractMine and continueAddOrder, while many response handlers call
 * hideDialog whether or not this class showed it. The two overloads that take a Context and a host
 * path repeat the model's subject and season lookups but report straight to the view.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.AddOrderClassOfServiceBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.CheckIdCardBean;
import com.ixraria.crm.bean.ContractCustom;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.IntentionSubjectBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.OrderRemarkBean;
import com.ixraria.crm.bean.PaymentAccount;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;

public class AddOrderPresenter implements AddOrderContract.IAddOrderPresenter {
    /**
     * Both collaborators are public and assigned once in the constructor; every method reads the
     * view from here.
     */
    public AddOrderContract.IAddOrderView orderView;
    public AddOrderContract.IAddOrderModel orderModel;

    public AddOrderPresenter(AddOrderContract.IAddOrderView orderView) {
        this.orderView = orderView;
        // The model is created here rather than passed in, so this presenter always uses
        // AddOrderModel.
        orderModel = new AddOrderModel();
    }

    // 核对身份证
    @Override
    public void checkIdCard(String name, String idCard, String phone) {
        // The progress dialog goes up before the request, and both response handlers below take it
        // down.
        orderView.showDialog();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("name", name);
        objectBean.put("idCard", idCard);
        objectBean.put("phone", phone);
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/user/list", "/telemarketing/user/check_idCard_isLegal", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<CheckIdCardBean>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<CheckIdCardBean> model) {
                        super.onResponseError(tag, msg, model);
                        orderView.hideDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<CheckIdCardBean>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        // Only a retCode of "000000" counts as a passed check; any other code
                        // sends the server's retMsg to checkIdFail. Transport or server errors
                        // take onResponseError instead, which toasts and never calls checkIdFail.
                        if ("000000".equals(response.body().getData().getRetCode())) {
                            orderView.checkIdSuccess();
                        } else {
                            orderView.checkIdFail(response.body().getData().getRetMsg());
                        }
                    }
                });
    }

    // 获取服务班级
    @Override
    public void getClassOfService() {
        JsonObjectBean objectBean = new JsonObjectBean();
        // Type is fixed at 3 here, while getIntentSubject takes its type from the caller.
        objectBean.put("type", 3);
        // Posted under the order/add path, where most requests in this class use user/list.
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/order/add", "/telemarketing/subject/get_all_intention_subject", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<AddOrderClassOfServiceBean>>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<AddOrderClassOfServiceBean>> model) {
                        super.onResponseError(tag, msg, model);
                        // The dialog is hidden even though this method never shows it, so a dialog
                        // raised earlier by the caller is closed here too.
                        orderView.hideDialog();
                        orderView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<AddOrderClassOfServiceBean>>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        // The raw AddOrderClassOfServiceBean list goes to the view, without the
                        // parent and child reshaping done for intention subjects.
                        orderView.getClassOfProject(response.body().getData());
                    }
                });
    }

    // 获取合同列表
    @Override
    public void getContractMine(String phone, int type, int financeOrderId, int typeDaoButton, int courseOrderId) {
        orderView.showDialog();
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("customerPhone", phone);
        objectBean.put("selectType", type);
        if (type == 2) objectBean.put("financeOrderId", financeOrderId); // selectType 等于 2 时传 financeOrderId
        // Example: with type 1 and typeDaoButton 1 the body holds customerPhone, selectType and
        // courseOrderId but no financeOrderId.
        if (typeDaoButton == 1) objectBean.put("courseOrderId", courseOrderId);
        // Logs the request body serialized with Gson before it is sent.
        LogUtil.d("获取合同：" + new Gson().toJson(objectBean));
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/user/list", "/telemarketing/order/find_contract_android", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<ContractCustom>>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<ContractCustom>> model) {
                        super.onResponseError(tag, msg, model);
                        // On error the dialog is only hidden, and the view receives neither a
                        // message nor a contract list.
                        orderView.hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<ContractCustom>>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        orderView.getContractMineSuccess(response.body().getData());
                    }
                });
    }

    // 获取优惠券
    @Override
    public void getCoupon(String intentionId, String userPhone) {
        JsonObjectBean bean = new JsonObjectBean();
        // intentionId is sent only when non-empty, while userPhone is always put, even when it is
        // empty.
        if (!TextUtils.isEmpty(intentionId)) {
            bean.put("intentionId", intentionId);  // 意向Id
        }
        bean.put("userPhone", userPhone);         // 用户的手机号
        // Coupons come from the activity-management path, with order/list as the first path.
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/order/list", "/activity_manage/e_coupon/query_user_coupon", bean, true)
                .execute(new MyStringCallback<BaseCallModel<List<DiscountCouponBean>>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<DiscountCouponBean>> model) {
                        super.onResponseError(tag, msg, model);
                        orderView.hideDialog();
                        orderView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<DiscountCouponBean>>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        orderView.getCoupon(response.body().getData());
                    }
                });
    }

    // 获取班次数据
    @Override
    public void getClass(Context mContex, String permission, String subjectId, String seasonId, String classType, int faceScan) {
        // Same empty-input guard as the model's getClassData, but the failure goes to showMsg
        // instead of a callback.
        if (TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(seasonId) || TextUtils.isEmpty(classType)) {
            orderView.showMsg("获取班次：获取班次数据失败！");
            LogUtils.d(new Object[]{"TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(seasonId):==" + TextUtils.isEmpty(subjectId) + subjectId + TextUtils.isEmpty(seasonId) + seasonId});
            return;
        }
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("subjectIds", subjectId);
        objectBean.put("examSeasonIds", seasonId);
        objectBean.put("classType", classType);
        // As in the model, a negative faceScan leaves the key out of the body.
        if (faceScan >= 0) objectBean.put("faceScan", faceScan);

        // The first path comes from the permission argument, while the second path is fixed.
        RequestUtil.postRequest(mContex, permission, "/educational/class/get_by_subjects_exam_seasons", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(mContex) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        // This handler does not touch the dialog, unlike most error paths in this
                        // class.
                        orderView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        orderView.getClassSuccess(response.body().getData());
                    }
                });
    }

    // 获取意向科目
    @Override
    public void getIntentSubject(int type) {
        // Delegates to the model. On error the model toasts the message itself, and this callback
        // then also passes it to showMsg.
        orderModel.getIntentSubject(orderView.getcontext(), type, new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onFail(String msg) {
                orderView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
                orderView.getIntentSuccess(bottomDialogDataBeans);
            }
        });
    }

    // 获取考季
    @Override
    public void getSeasonData(JSONObject jsonObject) {
        // jsonObject is handed to the model as is.
        orderModel.getSeasonData(orderView.getcontext(), jsonObject, new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onFail(String msg) {
                orderView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
                orderView.getSeasonSuccess(bottomDialogDataBeans);
            }
        });
    }

    // 获取班次
    @Override
    public void getClassData(String subjectId, String seasonId, String classType, int faceScan) {
        // Failures gain a prefix here. For an empty input the model's fixed message becomes the
        // same text that getClass shows from its own guard.
        orderModel.getClassData(subjectId, seasonId, classType, faceScan, orderView.getcontext(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onFail(String msg) {
                orderView.showMsg("获取班次：" + msg);
            }

            @Override
            public void onSuccess(List<BottomDialogDataBean> bottomDialogDataBeans) {
                orderView.getClassSuccess(bottomDialogDataBeans);
            }
        });
    }

    // 获取阶段
    @Override
    public void getStageData(String subjectId, String seasonId) {
    }

    // 提交订单
    @Override
    public void submit(JSONObject jsonObject, boolean isEditOrder) {
        // The order JSON is logged with Gson before submission.
        LogUtil.e("订单：" + new Gson().toJson(jsonObject));
        // No dialog is shown here, unlike continueAddOrder, yet both outcomes call hideDialog.
        orderModel.submit(orderView.getcontext(), isEditOrder, jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                orderView.hideDialog();
                orderView.showMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                orderView.hideDialog();
                orderView.submitSuccess(msg);
            }
        });
    }

    // 继续下单
    @Override
    public void continueAddOrder(JSONObject jsonObject) {
        // Shows the dialog first; both callbacks hide it before reporting.
        orderView.showDialog();
        orderModel.continueAddOrder(orderView.getcontext(), jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                orderView.hideDialog();
                orderView.showMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                orderView.hideDialog();
                // The server message is forwarded unchanged to the view on success.
                orderView.continueAddOrderSuccess(msg);
            }
        });
    }

    // 根据意向获取意向分类
    @Override
    public void getProjectType(String intentionIds) {
        JsonObjectBean bean = new JsonObjectBean();
        // intentionIds is sent as one string, in whatever form the caller joined the ids.
        bean.put("intentionIds", intentionIds);
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/order/add", "/telemarketing/intention/intention_classify", bean, true)
                .execute(new com.ixraria.crm.api.MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        orderView.hideDialog();
                        orderView.showMsg(msg);
                        // On error the view still gets getProjectTypeSuccess, but with null, so
                        // that view method must treat null as a failed lookup.
                        orderView.getProjectTypeSuccess(null);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        orderView.getProjectTypeSuccess(response.body().getData());
                    }
                });
    }

    // 获取收款账户列表
    @Override
    public void getReceiptAccount(String type) {
        JsonObjectBean objectBean = new JsonObjectBean();
        // With a null or empty type the body is sent without paymentMethod.
        if (!TextUtils.isEmpty(type)) {
            objectBean.put("paymentMethod", type);
        }
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/user/list", "/telemarketing/order/get_payment_account_list", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<PaymentAccount>>>(orderView.getcontext()) {
                    // Only the success handler is overridden, so on error this method makes no
                    // call to the view.
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<PaymentAccount>>> response) {
                        super.onResponseSuccess(response);
                        orderView.getAccountOk(response.body().getData());
                    }
                });
    }

    // 查询备注详情数据
    @Override
    public void getRemarkDetailList(JsonObjectBean objectBean) {
        // The caller builds the whole request body; this method only chooses the paths and passes
        // results on.
        RequestUtil.postRequest(orderView.getcontext(), "/telemarketing/order/add", "/educational/receipt_remark/get_order_receipt_remark_detail", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<OrderRemarkBean>>>(orderView.getcontext()) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<OrderRemarkBean>> model) {
                        super.onResponseError(tag, msg, model);
                        orderView.hideDialog();
                        orderView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<OrderRemarkBean>>> response) {
                        super.onResponseSuccess(response);
                        orderView.hideDialog();
                        orderView.getRemarkDetailList(response.body().getData());
                    }
                });
    }

    /**
     * Overload that takes the host path from the caller. It reshapes subjects as the model does
     * but reports straight to the view, and on error it only toasts.
     */
    @Override
    public void getIntentSubject(Context mContext, int type, String hostName) {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("type", type);

        // hostName takes the place of the fixed first path used by the model's version of this
        // lookup.
        RequestUtil.postRequest(mContext, hostName, "/telemarketing/subject/get_all_intention_subject", bean, true)
                .execute(new MyStringCallback<BaseCallModel<List<IntentionSubjectBean>>>(mContext) {

                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<IntentionSubjectBean>> model) {
                        super.onResponseError(tag, msg, model);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponseSuccess(final Response<BaseCallModel<List<IntentionSubjectBean>>> response) {
                        super.onResponseSuccess(response);
                        // As in the model, the data list and every child list must be non-null for
                        // the loops below.
                        List<IntentionSubjectBean> data = response.body().getData();
                        List<BottomDialogDataBean> idata = new ArrayList<>();
                        for (IntentionSubjectBean subjectBean : data) {
                            BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean(subjectBean.getId(), subjectBean.getName());
                            List<BottomDialogDataBean> childsBeans = new ArrayList<>();
                            for (IntentionSubjectBean.ChildsBean childsBean : subjectBean.getChilds()) {
                                BottomDialogDataBean childsBeanBean = new BottomDialogDataBean(childsBean.getId(), childsBean.getName());
                                childsBeans.add(childsBeanBean);
                            }
                            bottomDialogDataBean.setList(childsBeans);
                            idata.add(bottomDialogDataBean);
                        }
                        // Example: two subjects with three and zero children give the view two
                        // parent entries, holding lists of three and of zero.
                        orderView.getIntentSuccess(idata);
                    }
                });
    }

    @Override
    public void getSeasonData(Context mContext, JSONObject jsonObject, String hostUrl) {
        // A GET built from hostUrl and the fixed season path, so no body is sent.
        RequestUtil.getRequest(mContext, hostUrl, "/telemarketing/exam_season/get_all", true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(mContext) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        // Errors go only to showMsg, with no dialog handling.
                        orderView.showMsg(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        // Season data is passed to the view unchanged, as in the model's version.
                        orderView.getSeasonSuccess(response.body().getData());
                    }
                });
    }
}
