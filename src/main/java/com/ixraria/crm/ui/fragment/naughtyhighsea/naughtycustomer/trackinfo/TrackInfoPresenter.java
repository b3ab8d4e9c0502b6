/*
 * Passes the track-info view's context, type and user id to the model and routes each result back
 * to the view. getTrackDay and getWechatDay report only to success methods or showMsg, without
 * touching the dialog. submit opens the loading dialog first and closes it on both outcomes.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo;

import com.ixraria.crm.callback.OnHttpCallBack;

public class TrackInfoPresenter implements TrackInfoContract.ITrackInfoPresenter {


    public TrackInfoContract.ITrackInfoModel infoModel;
    public TrackInfoContract.ITrackInfoView infoView;

    public TrackInfoPresenter(TrackInfoContract.ITrackInfoView infoView) {
        this.infoView = infoView;
        infoModel = new TrackInfoModel();
    }

    @Override
    public void getTrackDay() {
        // Failure only shows the message; the view starts getWechatDay itself once this succeeds.
        infoModel.getTrackDay(infoView.getcontext(), infoView.getType(), infoView.getUserId(), new OnHttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer trackDay) {
                infoView.getTrackDaySuccess(trackDay);
            }

            @Override
            public void onFail(String msg) {
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void getWechatDay() {
        infoModel.getWechatDay(infoView.getcontext(), infoView.getType(), new OnHttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer wechatDay) {
                infoView.getWechatDaySuccess(wechatDay);
            }

            @Override
            public void onFail(String msg) {
                infoView.showMsg(msg);
            }
        });
    }

    @Override
    public void submit(String statu, String date, String remark) {

        infoView.showDialog();

        infoModel.submit(infoView.getcontext(), infoView.getUserId(),

                statu, date, remark, infoView.getType(),

                new OnHttpCallBack<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        infoView.hideDialog();
                        // The model's success text is dropped; the view shows its own
                        // confirmation.
                        infoView.submitSuccess();
                    }

                    @Override
                    public void onFail(String msg) {
                        // This also covers the model's own check for an empty progress, which
                        // fails before any request is sent.
                        infoView.hideDialog();
                        infoView.showMsg(msg);
                    }
                });

    }
}
