/*
 * Groups the view, model and presenter interfaces for the track-info screen. The presenter methods
 * take no context or id, so an implementation has to obtain them from the view's getcontext and
 * getId. The model reports its results asynchronously through OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo;

import android.content.Context;

import com.ixraria.crm.callback.OnHttpCallBack;

public class TrackInfoContract {

    public interface ITrackInfoView {
        void getTrackDaySuccess(Integer days);

        void getWechatDaySuccess(Integer days);

        void submitSuccess();

        void showMsg(String message);

        void showDialog();

        void hideDialog();

        /**
         * Supplies the Context that the model needs for its HTTP calls.
         */
        Context getcontext();

        /**
         * The customer id that the model sends as "userId".
         */
        int getId();
    }

    public interface ITrackInfoModel {
        /**
         * Delivers the customer's track-day count as an Integer.
         */
        void getTrackDay(Context context, int id, OnHttpCallBack<Integer> callBack);

        void getWechatDay(Context context, OnHttpCallBack<Integer> callBack);

        void submit(Context context, int id, String progress, String nextTrackDate, String remark, OnHttpCallBack<String> callBack);
    }

    public interface ITrackInfoPresenter {
        void getTrackDay();

        void getWechatDay();

        void submit(String progress, String nextTrackDate, String remark);
    }

}
