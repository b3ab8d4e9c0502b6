/*
 * Loads the choice lists for the add-order screen (subjects, exam seasons, classes, stages) and
 * sends new, edited or follow-up orders, reporting each result through the OnHttpCallBack the
 * caller passes in. Subject lookup turns the server's two-level subject tree into
 * BottomDialogDataBean parents that hold child lists, while the season, class and stage lookups
 * hand the server data on unchanged. Class and stage lookups check their string inputs first and
 * fail through the callback, without any request, when one is empty. Order submission goes through
 * MyHttpUtil.getDataNotSame with a path pair picked per action. The class has no fields, so its
 * methods share no state.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.IntentionSubjectBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;

/**
 * Model half of the add-order contract; AddOrderPresenter creates one instance in its constructor
 * and routes several lookups and both order actions through it.
 */
public class AddOrderModel implements AddOrderContract.IAddOrderModel {
    // 获取科目
    @Override
    public void getIntentSubject(Context mContext, int type, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // The body carries only the caller's type, so different type values ask for different
        // subject sets from the same endpoint.
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("type", type);

        RequestUtil.postRequest(mContext, "/telemarketing/user/list", "/telemarketing/subject/get_all_intention_subject", bean, true)
                .execute(new MyStringCallback<BaseCallModel<List<IntentionSubjectBean>>>(mContext) {

                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<IntentionSubjectBean>> model) {
                        super.onResponseError(tag, msg, model);
                        // Unlike the season, class and stage lookups here, the error is also
                        // toasted before it is passed to the callback.
                        ToastUtils.showShort(msg);
                        callBack.onFail(msg);
                    }

                    @Override
                    public void onResponseSuccess(final Response<BaseCallModel<List<IntentionSubjectBean>>> response) {
                        super.onResponseSuccess(response);
                        // The loop below needs the data list and each subject's getChilds() list
                        // to be non-null.
                        List<IntentionSubjectBean> data = response.body().getData();
                        List<BottomDialogDataBean> idata = new ArrayList<>();
                        // Example: a subject with two children becomes one parent entry holding
                        // its own id and name plus a two-entry child list, and server order is
                        // kept at both levels.
                        for (IntentionSubjectBean subjectBean : data) {
                            BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean(subjectBean.getId(), subjectBean.getName());
                            List<BottomDialogDataBean> childsBeans = new ArrayList<>();
                            for (IntentionSubjectBean.ChildsBean childsBean : subjectBean.getChilds()) {
                                BottomDialogDataBean childsBeanBean = new BottomDialogDataBean(childsBean.getId(), childsBean.getName());
                                childsBeans.add(childsBeanBean);
                            }
                            // The child list is attached even when it is empty, so a parent with
                            // no children still carries a list.
                            bottomDialogDataBean.setList(childsBeans);
                            idata.add(bottomDialogDataBean);
                        }
                        // The reshaped list reaches the caller only on success; the error path
                        // above reports through onFail instead.
                        callBack.onSuccess(idata);
                    }
                });
    }

    // 获取考季
    @Override
    public void getSeasonData(final Context mContext, JSONObject jsonObject, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // A GET built from the two paths alone, so no body is sent.
        RequestUtil.getRequest(mContext, "/telemarketing/user/list", "/telemarketing/exam_season/get_all", true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(mContext) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        callBack.onFail(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        // Season entries arrive already shaped as BottomDialogDataBean and are
                        // passed on as is.
                        callBack.onSuccess(response.body().getData());
                    }
                });
    }

    // 获取班次
    @Override
    public void getClassData(String subjectIds, String seasonId, String classType, int faceScan, final Context mContext, final OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // Guard: if any of the three strings is null or empty, for example seasonId "", the
        // callback fails with a fixed message and no request is made; faceScan is not checked.
        if (TextUtils.isEmpty(subjectIds) || TextUtils.isEmpty(seasonId) || TextUtils.isEmpty(classType)) {
            callBack.onFail("获取班次数据失败！");
            // The debug line records the empty flags and values of the subject and season inputs
            // only, not classType.
            LogUtils.d(new Object[]{"TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(seasonId):==" + TextUtils.isEmpty(subjectIds) + subjectIds + TextUtils.isEmpty(seasonId) + seasonId});
            return;
        }
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("subjectIds", subjectIds);
        objectBean.put("examSeasonIds", seasonId);
        objectBean.put("classType", classType);
        // A negative faceScan leaves the key out. For example -1 sends three fields, while 0 or 1
        // adds faceScan as a fourth.
        if (faceScan >= 0) objectBean.put("faceScan", faceScan);

        RequestUtil.postRequest(mContext, "/telemarketing/user/list", "/educational/class/get_by_subjects_exam_seasons", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(mContext) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        callBack.onFail(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        callBack.onSuccess(response.body().getData());
                    }
                });
    }

    // 获取阶段
    @Override
    public void getStageData(String subjectId, String seasonId, Context mContext, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
        // Same guard as the class lookup, but only subject and season are needed, since no class
        // type is sent.
        if (TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(seasonId)) {
            callBack.onFail("获取段次数据失败！");
            LogUtils.d(new Object[]{"TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(seasonId):==" + TextUtils.isEmpty(subjectId) + subjectId + TextUtils.isEmpty(seasonId) + seasonId});
            return;
        }
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("subjectIds", subjectId);
        objectBean.put("examSeasonIds", seasonId);
        RequestUtil.postRequest(mContext, "/telemarketing/user/list", "/telemarketing/section/get_by_subjects_exam_seasons", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<BottomDialogDataBean>>>(mContext) {
                    @Override
                    public void onResponseError(int tag, String msg, BaseCallModel<List<BottomDialogDataBean>> model) {
                        super.onResponseError(tag, msg, model);
                        callBack.onFail(msg);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<BottomDialogDataBean>>> response) {
                        super.onResponseSuccess(response);
                        callBack.onSuccess(response.body().getData());
                    }
                });
    }


    // 提交订单
    @Override
    public void submit(Context mContext, boolean isEditOrder, JSONObject jsonObject, final OnHttpCallBack<String> callBack) {
        String url, newUrl;
        // Picks the path pair. A new order uses user/list and order/add, while an edit uses
        // order/add followed by the exception-order edit path.
        if (isEditOrder) {
            url = "/telemarketing/order/add";                           // 修改订单走异常订单的修改接口
            newUrl = "/telemarketing/order/exception_order_edit";
        } else {
            url = "/telemarketing/user/list";
            newUrl = "/telemarketing/order/add";
        }
        new MyHttpUtil().getDataNotSame(mContext, url, newUrl, jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // For an edit the server message is replaced by a fixed confirmation text. For a
                // new order the server's message is passed through.
                callBack.onSuccess(isEditOrder ? "修改成功" : msg);
            }
        });
    }

    // 继续下单
    @Override
    public void continueAddOrder(Context mContext, JSONObject jsonObject, final OnHttpCallBack<String> callBack) {
        // Continuing an order always uses this fixed pair, whatever the state of the screen.
        String url = "/telemarketing/order/addClassOrder";
        String newUrl = "/telemarketing/order/add_course_order";
        new MyHttpUtil().getDataNotSame(mContext, url, newUrl, jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Success and failure are both forwarded unchanged to the caller's callback.
                callBack.onSuccess(msg);
            }
        });
    }
}
