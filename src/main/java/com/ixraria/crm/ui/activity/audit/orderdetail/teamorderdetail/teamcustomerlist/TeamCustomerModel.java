/*
 * Turns a search condition into one POST for a page of team customers and passes the rows to a
 * callback. The body carries the page number, a fixed page size, the order id, phone and name,
 * plus type "1" when the forder flag is set. The authority and visit URLs come from the condition,
 * as the caller chose them. On success it unwraps the response body's data and hands its datas
 * list to onSuccess; on error it defers to the base callback's handling.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamCustomerBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

import com.lzy.okgo.model.Response;

public class TeamCustomerModel implements TeamCustomerContract.ITeamCustomerModel {
    @Override
    public void getTeamCustomer(Context context, SearchConditionBean searchConditionBean, OnHttpCallBack<List<TeamCustomerBean.DatasBean>> listOnHttpCallBack) {
        JsonObjectBean loginBean = new JsonObjectBean();
        loginBean.put("currentPage", searchConditionBean.getPage());
        loginBean.put("pageSize", Constant.PAGE_SIZE);
        // The condition's userId value is sent under the groupCourseOrderId key.
        loginBean.put("groupCourseOrderId", searchConditionBean.getUserId());
        loginBean.put("phone", searchConditionBean.getPhone());
        loginBean.put("userName", searchConditionBean.getName());
        // When the flag is false the type key is left out entirely; no other value is sent.
        if (searchConditionBean.getForder()) {
            loginBean.put("type", "1");
        }
        RequestUtil
                .postRequest(
                        context,
                        searchConditionBean.getAuthorityUrl(),
                        searchConditionBean.getVisitUrl(),
                        loginBean, true)
                .execute(new MyStringCallback<BaseCallModel<TeamCustomerBean>>(context) {
                    @Override
                    public void onResponseError(int i, String s, BaseCallModel<TeamCustomerBean> baseCallModel) {
                        super.onResponseError(i, s, baseCallModel);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<TeamCustomerBean>> response) {
                        super.onResponseSuccess(response);
                        // Unwraps body, then data, then datas, and passes the list straight to the
                        // caller's callback.
                        listOnHttpCallBack.onSuccess(response.body().getData().getDatas());
                    }
                });
    }
}
