/*
 * Groups the three interfaces of a view–presenter–model split for a paged team customer list. The
 * presenter asks the view for a context and a search condition, hands both to the model, and the
 * model returns the rows through an OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist;

import android.content.Context;

import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamCustomerBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class TeamCustomerContract {

    public interface ITeamCustomerView {
        void showMsg(String msg);

        void getTeamCustomerListSuccess(List<TeamCustomerBean.DatasBean> datasBeanList);

        Context getcontext();

        void showDialog();

        void hideDialog();

        /**
         * The presenter calls this on every fetch, so it should reflect the current page and
         * filter fields at that moment.
         */
        SearchConditionBean getSearchBean();
    }

    public interface ITeamCustomerPresenter {
        void getTeamCustomer();
    }

    public interface ITeamCustomerModel {
        void getTeamCustomer(Context context, SearchConditionBean searchConditionBean, OnHttpCallBack<List<TeamCustomerBean.DatasBean>> listOnHttpCallBack);
    }

}
