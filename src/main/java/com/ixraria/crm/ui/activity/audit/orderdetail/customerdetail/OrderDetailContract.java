/*
 * Declares the view, model and presenter roles of the order detail screen. The presenter reads the
 * order id, both URLs and the context from the view, then passes them to the model. It routes the
 * model's OnHttpCallBack results back to the view's success methods or to showMsg.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.content.Context;

import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderCustomerDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class OrderDetailContract {
    public interface IOrderDetailView {
        void showDialog();

        void hideDialog();

        void showMsg(String string);

        String getAuthorityUrl();

        String getVisitUrl();

        int getOrderId();

        Context getcontext();

        /**
         * Has no default body, so every view must handle the open order detail result.
         */
        void getOpenOrderDetailSuccess(OpenOrderDetailBean openOrderDetailBean);

        /**
         * Default no-op, so a screen overrides only the results it actually requests.
         */
        default void getOrderDetailSuccess(List<OrderDetailBean> orderDetailBeans) {}

        default void getOrderCustomerDetailSuccess(OrderCustomerDetailBean orderCustomerDetailBean) {}

        default void refusePassSuccess(String string) {}
    }

    public interface IOrderDetailModel {
        void getOpenOrderDetail(Context context, int courseOrderId, String authorityUrl, String visitUrl, OnHttpCallBack<OpenOrderDetailBean> onHttpCallBack);

        /**
         * In OrderDetailModel, searchCustomer true adds type=1 to the request body; otherwise that
         * key is left out.
         */
        void getOrderDetail(Context context, boolean searchCustomer, int courseOrderId, String authorityUrl, String visitUrl, OnHttpCallBack<List<OrderDetailBean>> onHttpCallBack);

        void getOrderCustomerDetail(Context context, boolean isSearch, int courseOrderId, String authorityUrl, String visitUrl, OnHttpCallBack<OrderCustomerDetailBean> onHttpCallBack);

        /**
         * In OrderDetailModel, onSuccess receives a fixed confirmation text rather than the
         * server's response body.
         */
        void refuseOrPass(Context context, SearchConditionBean searchConditionBean, OnHttpCallBack<String> onHttpCallBack);
    }

    public interface IOrderDetailPresenter {
        void getOpenOrderDetail();

        void getOrderDetail(boolean searchCustomer);

        void getOrderCustomerDetail(boolean isSearch);

        void refuseOrPass(SearchConditionBean searchConditionBean);
    }

}
