/*
 * Declares the three roles of the school fetch: the presenter asks the model, using the view's
 * context, and the result goes to getSchoolSuccess or the error text to showMsg.
 */
package com.ixraria.crm.ui.activity.abnormalorder;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class AbnormalOrderContract {

    public interface IAbnormalOrderModel {
        void getSchool(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
    }

    public interface IAbnormalOrderPresemter{
        void getSchool();


    }

    public interface IAbnormalOrderView{
        Context getcontext();

        void showMsg(String msg);

        void getSchoolSuccess(List<BottomDialogDataBean> schoolBeans);
    }



}
