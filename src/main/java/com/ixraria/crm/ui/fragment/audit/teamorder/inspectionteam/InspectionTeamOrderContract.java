/*
 * Declares the three roles of one order-list screen: a view that shows results and supplies search
 * conditions, a presenter that starts the list and school requests, and a model that performs them
 * and reports back through OnHttpCallBack.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class InspectionTeamOrderContract {

    public interface ITeamOrderView{
        void showDialog();

        void hideDialog();

        void showMsg(String msg);

        /**
         * Called by the presenter on every list request, so the request reflects whatever the view
         * holds at that moment.
         */
        SearchConditionBean getSearchBean();

        Context getcontext();

        void getListDataSuccess(List<TeamOrderBean.DatasBean> list);

        void getSchoolSuccess(List<BottomDialogDataBean> list);
    }

    public interface ITeamOrderPresenter{
        void getListData();

        void getSchool();
    }

    public interface ITeamOrderModel{
        void getListData(Context context, SearchConditionBean searchBean, OnHttpCallBack<List<TeamOrderBean.DatasBean>> callBack);

        void getSchool(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
    }

}
