/*
 * Declares the three roles of the track-info screen. The view supplies context, type and user id
 * and receives results, the presenter exposes the screen's requests, and the model runs them and
 * reports through OnHttpCallBack with either a value or a failure message.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo;

import android.content.Context;

import com.ixraria.crm.callback.OnHttpCallBack;

public class TrackInfoContract {

    public interface ITrackInfoView {

        Context getcontext();

        void showMsg(String msg);

        void hideDialog();

        void showDialog();

        int getType();

        int getUserId();


        /*************************请求返回**************************/

        void submitSuccess();

        void getTrackDaySuccess(Integer trackDay);

        void getWechatDaySuccess(Integer wechatDay);
    }

    public interface ITrackInfoPresenter {

        void getTrackDay();

        void getWechatDay();

        void submit(String statu, String date, String remark);
    }

    public interface ITrackInfoModel {

        void submit(Context context, int userId, String statu, String date, String remark, int type, OnHttpCallBack<String> onHttpCallBack);

        void getTrackDay(Context context, int type, int userId, OnHttpCallBack<Integer> onHttpCallBack);

        /**
         * Unlike the other two model requests, this one takes no user id.
         */
        void getWechatDay(Context context, int type, OnHttpCallBack<Integer> onHttpCallBack);
    }
}
