/*
 * Connects the team customer view to its model: each getTeamCustomer call pulls a fresh context
 * and search condition from the view, runs the model request, and routes the result back. Both
 * outcomes first hide the view's loading dialog, then show the failure text or pass the rows to
 * getTeamCustomerListSuccess.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist;

import com.ixraria.crm.bean.TeamCustomerBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class TeamCustomerPresenter implements TeamCustomerContract.ITeamCustomerPresenter{
    public TeamCustomerContract.ITeamCustomerModel teamCustomerModel;
    public TeamCustomerContract.ITeamCustomerView teamCustomerView;

    public TeamCustomerPresenter( TeamCustomerContract.ITeamCustomerView teamCustomerView){
        this.teamCustomerView = teamCustomerView;
        // The model is created here, not injected, so each presenter owns its own
        // TeamCustomerModel.
        this.teamCustomerModel = new TeamCustomerModel();
    }
    @Override
    public void getTeamCustomer() {
        teamCustomerModel.getTeamCustomer(teamCustomerView.getcontext(), teamCustomerView.getSearchBean(), new OnHttpCallBack<List<TeamCustomerBean.DatasBean>>() {
            @Override
            public void onFail(String string) {
                teamCustomerView.hideDialog();
                teamCustomerView.showMsg(string);
            }

            @Override
            public void onSuccess(List<TeamCustomerBean.DatasBean> datasBeanList) {
                teamCustomerView.hideDialog();
                teamCustomerView.getTeamCustomerListSuccess(datasBeanList);
            }
        });

    }
}
