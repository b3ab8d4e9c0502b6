/*
 * Connects the education screen to EducateModel. Each method reads the context and type from the
 * view, calls the matching model method, and sends the result to a view callback. Failures,
 * including the model's input checks on submit, reach the view through showMsg. Only submit drives
 * the loading dialog: it shows it before the call and hides it on either outcome.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate;

import android.app.Activity;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EducationInfoBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;

import java.util.List;

public class EducatePresenter implements EducateContract.IEducatePresenter {

    public EducateContract.IEducateView educateView;
    /**
     * Created in the constructor, so one model serves the presenter for its whole lifetime.
     */
    public EducateContract.IEducateModel educateModel;

    public EducatePresenter(EducateContract.IEducateView educateView) {
        this.educateView = educateView;
        educateModel = new EducateModel();
    }

    @Override
    public void submit(int userId, String education, String major, String certificate, String imgUrls) {
        educateView.showDialog();
        // Validation failures in the model call onFail before returning, so the dialog shown just
        // above is hidden again right away.
        educateModel.submit(educateView.getcontext(), educateView.getType(),userId, education, major, certificate,imgUrls,new OnHttpCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                educateView.hideDialog();
                // Shows the model's success message as a toast and then finishes the screen. The
                // cast requires the view's context to be an Activity.
                Util.t(educateView.getcontext(),data,CodeUtil.TOAST_SUCCESS);
                ((Activity)educateView.getcontext()).finish();
            }

            @Override
            public void onFail(String msg) {
                educateView.hideDialog();
                educateView.showMsg(msg);
            }
        });
    }

    @Override
    public void getUserEducationInfo(int userId) {
        // Loads the stored record for userId. The activity calls this last in its load chain,
        // after education options and certificate options.
        educateModel.getUserEducationInfo(educateView.getcontext(), educateView.getType(), userId, new OnHttpCallBack<EducationInfoBean>() {
            @Override
            public void onSuccess(EducationInfoBean data) {
                educateView.getUserEducationSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                educateView.showMsg(msg);
            }

        });
    }

    @Override
    public void getCertificate() {
        educateModel.getCertificate(educateView.getcontext(), educateView.getType(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> data) {
                educateView.getCertificateSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                educateView.showMsg(msg);
            }

        });
    }

    @Override
    public void getEducate() {
        educateModel.getEducate(educateView.getcontext(), educateView.getType(),new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> data) {
                educateView.getEducateSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                educateView.showMsg(msg);
            }

        });
    }

}
