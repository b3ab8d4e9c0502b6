/*
 * Connects the team order detail screen to TeamOrderDetailModel. Each action reads the context,
 * order id and URLs from the view at call time, asks the model, and sends the result to the
 * matching view success method, or to showMsg on failure. Only refuseOrPass shows a progress
 * dialog, and it hides the dialog on both outcomes before reporting.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class TeamOrderDetailPresenter implements TeamOrderDetailContract.IOrderDetailPresenter {
    public TeamOrderDetailContract.IOrderDetailView detailView;
    public TeamOrderDetailContract.IOrderDetailModel detailModel;

    /**
     * Each presenter creates its own model; the view must be able to supply its context, order id
     * and URLs whenever a request method runs.
     */
    public TeamOrderDetailPresenter(TeamOrderDetailContract.IOrderDetailView view) {
        detailView = view;
        detailModel = new TeamOrderDetailModel();
    }

    @Override
    public void getOpenOrderDetail() {
        // Values are read from the view when the request starts, so the order id and URLs must be
        // set before this is called.
        detailModel.getOpenOrderDetail(detailView.getcontext(), detailView.getOrderId(),
                detailView.getAuthorityUrl(), detailView.getVisitUrl(), new OnHttpCallBack<OpenOrderDetailBean>() {
                    @Override
                    public void onSuccess(OpenOrderDetailBean o) {
                        detailView.getOpenOrderDetailSuccess(o);
                    }

                    @Override
                    public void onFail(String msg) {
                        detailView.showMsg(msg);
                    }
                });
    }

    @Override
    public void getOrderDetail() {
        detailModel.getOrderDetail(detailView.getcontext(), detailView.getOrderId(),
                detailView.getAuthorityUrl(), detailView.getVisitUrl(), new OnHttpCallBack<List<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(List<OrderDetailBean> o) {
                        detailView.getOrderDetailSuccess(o);
                    }

                    @Override
                    public void onFail(String msg) {
                        detailView.showMsg(msg);
                    }
                });
    }

    @Override
    public void refuseOrPass(SearchConditionBean bean) {
        // The dialog is shown before the model checks the remark. A missing remark fails
        // synchronously through onFail, which hides the dialog again.
        detailView.showDialog();
        detailModel.refuseOrPass(detailView.getcontext(), bean, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                detailView.hideDialog();
                detailView.refusePassSuccess(o);
            }

            @Override
            public void onFail(String msg) {
                detailView.hideDialog();
                detailView.showMsg(msg);
            }
        });
    }
}
