/*
 * Defines three roles for the abnormal-order list: a view that supplies search conditions and
 * shows results, a presenter that the view calls to start loading, and a model that sends the
 * requests.
 */
package com.ixraria.crm.ui.fragment.abnormalorder;

import android.content.Context;

import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class AbnormalOrderContract {

    /**
     * The fragment implements this interface. getSearchBean supplies the filters and the page for
     * a request.
     */
    public interface IAbnomalView {
        void getTeamOrderListSuccess(List<TeamOrderBean.DatasBean> teamList);//获取团报订单成功回调

        void getCustomerListSuccess(List<OrderBean> list);

        void showMsg(String message);

        SearchConditionBean getSearchBean();

        void showDialog();

        void hideDialog();

        Context getcontext();
    }

    public interface IAbnormalPresenter {
        void getTeamOrderList();

        void getCustomerList();
    }


    /**
     * Each method reports its outcome to the given callback instead of returning a value.
     */
    public interface IAbnormalModel {
        void getTeamOrderList(Context context, SearchConditionBean searchConditionBean,
                              OnHttpCallBack<List<TeamOrderBean.DatasBean>> callBack);

        void getCustomerList(Context context, SearchConditionBean searchConditionBean,
                             OnHttpCallBack<List<OrderBean>> callBack);
    }


}
