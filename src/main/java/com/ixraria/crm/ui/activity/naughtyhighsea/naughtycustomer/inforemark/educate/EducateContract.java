/*
 * Defines the three roles of the education screen. The view supplies a context and a type, and it
 * receives loaded lists, the stored record and messages. The presenter takes user actions and
 * reads context and type from the view on each call. The model does the requests and hands results
 * back through OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EducationInfoBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class EducateContract {

    public interface IEducateModel {
        void getUserEducationInfo(Context context, int type, int userId, OnHttpCallBack<EducationInfoBean> callBack);

        void getCertificate(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack);

        void getEducate(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack);

        void submit(Context context, int type, int userId, String education, String major, String certificates, String educationImgUrls, OnHttpCallBack<String> callBack);
    }

    public interface IEducateView {
        int getType();

        void getUserEducationSuccess(EducationInfoBean bean);

        void getCertificateSuccess(List<BottomDialogDataBean> dataList);

        void getEducateSuccess(List<BottomDialogDataBean> list);

        void showDialog();

        void hideDialog();

        void showMsg(String msg);

        /**
         * After a successful submit the presenter casts this context to Activity to finish the
         * screen, so implementations must return an Activity.
         */
        Context getcontext();


    }

    public interface IEducatePresenter {

        void getUserEducationInfo(int userId);

        void getCertificate();

        void getEducate();

        void submit(int userId, String education, String major, String certificate, String imgUrls);

    }
}
