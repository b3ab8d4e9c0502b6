/*
 * Forwards a list request from the view to the model and hands the outcome back to the view.
 */
package com.ixraria.crm.ui.fragment.audit.customerorder;

import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class CustomerOrderPresenter implements CustomerOrderContract.ICustomerOrderPresenter {
    public CustomerOrderContract.ICustomerOrderModel customerOrderModel;
    public CustomerOrderContract.ICustomerOrderView customerOrderView;

    public CustomerOrderPresenter(CustomerOrderContract.ICustomerOrderView customerOrderView) {
        this.customerOrderView = customerOrderView;
        // The presenter always builds its own CustomerOrderModel, so replacing it means assigning
        // the public field.
        customerOrderModel = new CustomerOrderModel();
    }

    @Override
    public void getListData() {
        // Context and conditions are read from the view on every call. Both outcomes hide the
        // loading dialog before showing a message or the list, and this class never shows the
        // dialog itself.
        customerOrderModel.getListData(customerOrderView.getcontext(), customerOrderView.getConditionBean(), new OnHttpCallBack<List<OrderBean>>() {
            @Override
            public void onFail(String msg) {
                customerOrderView.hideDialog();
                customerOrderView.showMsg(msg);
            }

            @Override
            public void onSuccess(List<OrderBean> list) {
                customerOrderView.hideDialog();
                customerOrderView.getListDataSuccess(list);
            }
        });
    }
}
