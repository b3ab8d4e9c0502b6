/*
 * Links the order detail view to OrderDetailModel. Each request method reads the context, order id
 * and both URLs from the view at call time and calls the matching model method. onSuccess goes to
 * the view's matching callback, and onFail goes to showMsg. refuseOrPass is the only path that
 * calls hideDialog, and only on failure.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderCustomerDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class OrderDetailPresenter  implements OrderDetailContract.IOrderDetailPresenter {
    public OrderDetailContract.IOrderDetailView detailView;
    public OrderDetailContract.IOrderDetailModel detailModel;

    public OrderDetailPresenter(OrderDetailContract.IOrderDetailView view) {
        this.detailView = view;
        // The model is created here rather than passed in; both fields are public, so either can
        // be replaced after construction.
        detailModel = new OrderDetailModel();
    }

    @Override
    public void getOpenOrderDetail() {
        // The view's id and URLs are read on every call, so a change made to them between requests
        // is picked up by the next one.
        detailModel.getOpenOrderDetail(detailView.getcontext(), detailView.getOrderId(), detailView.getAuthorityUrl(), detailView.getVisitUrl(), new OnHttpCallBack<OpenOrderDetailBean>() {
            @Override
            public void onFail(String msg) {
                detailView.showMsg(msg);
            }

            @Override
            public void onSuccess(OpenOrderDetailBean result) {
                detailView.getOpenOrderDetailSuccess(result);
            }
        });
    }

    @Override
    public void getOrderCustomerDetail(boolean isSearch) {
        detailModel.getOrderCustomerDetail(detailView.getcontext(), isSearch, detailView.getOrderId(), detailView.getAuthorityUrl(), detailView.getVisitUrl(), new OnHttpCallBack<OrderCustomerDetailBean>() {
            @Override
            public void onFail(String msg) {
                detailView.showMsg(msg);
            }

            @Override
            public void onSuccess(OrderCustomerDetailBean result) {
                detailView.getOrderCustomerDetailSuccess(result);
            }
        });
    }

    @Override
    public void getOrderDetail(boolean isSearch) {
        // isSearch only controls the type=1 key in the request; the search flag on parsed entries
        // comes from the view's visitUrl.
        detailModel.getOrderDetail(detailView.getcontext(), isSearch, detailView.getOrderId(), detailView.getAuthorityUrl(), detailView.getVisitUrl(), new OnHttpCallBack<List<OrderDetailBean>>() {
            @Override
            public void onFail(String msg) {
                detailView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<OrderDetailBean> result) {
                detailView.getOrderDetailSuccess(result);
            }
        });
    }


    @Override
    public void refuseOrPass(SearchConditionBean searchConditionBean) {
        detailModel.refuseOrPass(detailView.getcontext(), searchConditionBean, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
                // The dialog is hidden only on failure; on success, refusePassSuccess receives the
                // fixed confirmation text and any dialog is left to it.
                detailView.hideDialog();
                detailView.showMsg(msg);
            }

            @Override
            public void onSuccess(String result) {
                detailView.refusePassSuccess(result);
            }
        });
    }
}
