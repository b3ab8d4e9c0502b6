/*
 * Declares the two sides of the customer-control screens. Views implement ICustomerView to show
 * progress, show errors and receive the result of a load. A presenter implements
 * ICustomerPresenter to issue each kind of paged request.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.bean.ControlBean;
import com.ixraria.crm.bean.ControlNoTrackBean;
import com.ixraria.crm.bean.IntentionBean;

public class CustomerControlContract {

    /**
     * The result callbacks have empty default bodies, so each view overrides only the callback for
     * the data it requests.
     */
    public interface ICustomerView {

        void showDialog();

        void hideDialog();

        /**
         * Presenters send both validation errors and server error messages here.
         */
        void showMsg(String msg);

        Context getcontext();

        //获取分页数据成功
        default void getPageDataSuccess(ControlBean controlBean) {}

        //获取意向池数据成功
        default void getIntentSuccess(IntentionBean intentionBean) {}

        //获取进线成功
        default void getTrackSuccess(ControlNoTrackBean intentionBean) {}

        //获取生日客户成功
        default <T extends BaseCallModel> void getBirthSuccess(T intentionBean) {}

    }

    /**
     * Every method takes a page number, filters and the endpoint path, and it answers
     * asynchronously through the ICustomerView it was given.
     */
    public interface ICustomerPresenter {

        void getData(Context context, int pageNum, String phone, String userName, String examSeasonName, String
                intentionName, String subjectName, String url);

        void getIntentData(Context context, int pageNum, String phone, String userName, String url);

        void getTrack(Context context, int pageNum, String phone, String userName, String url);

        <T extends BaseCallModel> void getBirthday(Context context, int pageNum, String phone, String userName, String url);

    }
}
