/*
 * Passes list requests from a view to a model it creates itself, handing over the view's context
 * and the current search conditions. The model reports back asynchronously through a callback. On
 * success the presenter hides the view's loading dialog and passes the list on. On failure it
 * hides the dialog and shows the error text. Customer orders and team orders follow the same path.
 */
package com.ixraria.crm.ui.fragment.abnormalorder;

import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class AbnormalOrderPresenter implements AbnormalOrderContract.IAbnormalPresenter{

    public AbnormalOrderContract.IAbnomalView abnomalView;

    public AbnormalOrderContract.IAbnormalModel abnormalModel;

    /**
     * The model is created here, so each presenter has its own model instance.
     */
    public AbnormalOrderPresenter(AbnormalOrderContract.IAbnomalView abnomalView) {
        this.abnomalView = abnomalView;
        abnormalModel = new AbnormalOrderModel();
    }

    @Override
    public void getCustomerList() {
        abnormalModel.getCustomerList(abnomalView.getcontext(),abnomalView.getSearchBean(), new OnHttpCallBack<List<OrderBean>>() {
            @Override
            public void onSuccess(List<OrderBean> list) {
                // Both outcomes close the dialog before doing anything else, so a dialog opened by
                // a search never stays up.
                abnomalView.hideDialog();
                abnomalView.getCustomerListSuccess(list);
            }

            @Override
            public void onFail(String errorMessage) {
                abnomalView.hideDialog();
                abnomalView.showMsg(errorMessage);
            }
        });
    }

    @Override
    public void getTeamOrderList() {
        abnormalModel.getTeamOrderList(abnomalView.getcontext(),abnomalView.getSearchBean(), new OnHttpCallBack<List<TeamOrderBean.DatasBean>>() {
            @Override
            public void onSuccess(List<TeamOrderBean.DatasBean> list) {
                abnomalView.hideDialog();
                abnomalView.getTeamOrderListSuccess(list);
            }

            @Override
            public void onFail(String errorMessage) {
                abnomalView.hideDialog();
                abnomalView.showMsg(errorMessage);
            }
        });
    }
}
