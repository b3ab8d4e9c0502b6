/*
 * Ties the team order detail screen's model, view and presenter together as three interfaces.
 * Presenter methods take no request data except refuseOrPass. The presenter reads the order id,
 * paths and context from the view, passes them to the model, and the model reports back through
 * OnHttpCallBack. Results then return to the view through its success and showMsg callbacks.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.content.Context;

import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class TeamOrderDetailContract {
    public interface IOrderDetailModel{
        /**
         * Type, user id and request path are passed in explicitly, and the list arrives
         * asynchronously through the callback.
         */
        void getOrderDetail(Context mcontext, int type, String userId, String visitUrl, OnHttpCallBack<List<OrderDetailBean>> callBack);

        void getOpenOrderDetail(Context mcontext, int id, String userId, String authorityUrl, OnHttpCallBack<OpenOrderDetailBean> callBack);

        void refuseOrPass(Context mcontext, SearchConditionBean bean, OnHttpCallBack<String> callBack);
    }
    public interface IOrderDetailView{
        void getOrderDetailSuccess(List<OrderDetailBean> list);

        void getOpenOrderDetailSuccess(OpenOrderDetailBean bean);

        void refusePassSuccess(String msg);

        void showMsg(String msg);

        /**
         * Supplies the request data that presenter methods do not take as arguments.
         */
        int getOrderId();

        String getAuthorityUrl();

        String getVisitUrl();

        void showDialog();

        void hideDialog();

        Context getcontext();
    }

    public interface IOrderDetailPresenter{
        void getOrderDetail();

        void getOpenOrderDetail();

        void refuseOrPass(SearchConditionBean bean);
    }
}
