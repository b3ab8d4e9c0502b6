/*
 * Connects the track-info view to TrackInfoModel. Each call reads the context and customer id from
 * the view at the time of the call, hands the request to the model and routes the result back to a
 * view callback. Failures are always shown through showMsg. submit surrounds its request with
 * showDialog and hideDialog, and both outcomes hide the dialog before reporting.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo;

import com.ixraria.crm.callback.OnHttpCallBack;

public class TrackInfoPresenter implements TrackInfoContract.ITrackInfoPresenter {

    public TrackInfoContract.ITrackInfoView infoView;
    public TrackInfoContract.ITrackInfoModel infoModel;

    public TrackInfoPresenter(TrackInfoContract.ITrackInfoView infoView) {
        this.infoView = infoView;
        // The model is created here and cannot be injected from outside.
        infoModel = new TrackInfoModel();
    }


    @Override
    public void getTrackDay() {
        infoModel.getTrackDay(infoView.getcontext(), infoView.getId(), new OnHttpCallBack<Integer>() {
            @Override
            public void onFail(String message) {
                infoView.showMsg(message);
            }

            @Override
            public void onSuccess(Integer t) {
                infoView.getTrackDaySuccess(t);
            }
        });
    }

    @Override
    public void getWechatDay() {
        infoModel.getWechatDay(infoView.getcontext(), new OnHttpCallBack<Integer>() {
            @Override
            public void onFail(String message) {
                infoView.showMsg(message);
            }

            @Override
            public void onSuccess(Integer t) {
                infoView.getWechatDaySuccess(t);
            }
        });
    }

    @Override
    public void submit(String progress, String nextTrackDate, String remark) {
        // The dialog opens before validation. Because an empty progress fails synchronously inside
        // the model, hideDialog can run before submit returns.
        infoView.showDialog();
        infoModel.submit(infoView.getcontext(), infoView.getId(), progress, nextTrackDate, remark, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String message) {
                infoView.hideDialog();
                infoView.showMsg(message);
            }

            @Override
            public void onSuccess(String t) {
                infoView.hideDialog();
                infoView.submitSuccess();
            }
        });
    }
}
