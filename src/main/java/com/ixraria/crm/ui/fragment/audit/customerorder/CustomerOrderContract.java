/*
 * Declares the customer order list's three roles: a model that fetches a page of orders, a view
 * that supplies context and search conditions and shows results, and a presenter that links them.
 */
package com.ixraria.crm.ui.fragment.audit.customerorder;

import android.content.Context;

import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class CustomerOrderContract {
    /**
     * Marks an unset school or department id, and the model leaves such ids out of the request.
     */
    public static final int VALUE_INVALID_ID=-1;

    public interface ICustomerOrderModel {
        void getListData(Context context, SearchConditionBean conditionBean, OnHttpCallBack<List<OrderBean>> onHttpCallBack);
    }

    public interface ICustomerOrderView {
        void showMsg(String msg);

        void getListDataSuccess(List<OrderBean> list);

        Context getcontext();

        SearchConditionBean getConditionBean();

        void showDialog();

        void hideDialog();
    }

    public interface ICustomerOrderPresenter {
        void getListData();
    }
}
