/*
 * Connects the inspection team-order view to its model. Each call takes the context and, for the
 * list, the view's current search conditions, then forwards the model's result or error message
 * back to the view. The view decides what happens next, such as requesting the list once schools
 * arrive.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class InspectionTeamOrderPresenter implements InspectionTeamOrderContract.ITeamOrderPresenter {

    public InspectionTeamOrderContract.ITeamOrderView teamOrderView;
    public InspectionTeamOrderContract.ITeamOrderModel teamOrderModel;

    public InspectionTeamOrderPresenter(InspectionTeamOrderContract.ITeamOrderView teamOrderView) {
        this.teamOrderView = teamOrderView;
        teamOrderModel = new InspectionTeamOrderModel();
    }

    @Override
    public void getListData() {
        // The search bean is read at call time. Both outcomes hide the loading dialog before the
        // view handles the rows or the message.
        teamOrderModel.getListData(teamOrderView.getcontext(), teamOrderView.getSearchBean(), new OnHttpCallBack<List<TeamOrderBean.DatasBean>>() {
            @Override
            public void onSuccess(List<TeamOrderBean.DatasBean> result) {
                teamOrderView.hideDialog();
                teamOrderView.getListDataSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                teamOrderView.hideDialog();
                teamOrderView.showMsg(msg);
            }
        });
    }

    @Override
    public void getSchool() {
        teamOrderModel.getSchool(teamOrderView.getcontext(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> result) {
                // The view answers by storing the schools and requesting the list. On failure only
                // showMsg runs, which also ends any refresh in progress.
                teamOrderView.getSchoolSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                teamOrderView.showMsg(msg);
            }
        });
    }
}
