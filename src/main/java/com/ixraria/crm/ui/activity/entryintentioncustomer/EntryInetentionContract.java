/*
 * Groups the three interfaces behind the intention-customer entry screen. The view exposes
 * progress, message and per-request success hooks. The presenter exposes one method per request.
 * The model performs each request asynchronously and reports only through OnHttpCallBack. Every
 * presenter and model method takes the url its caller supplies.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EntryIntentBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class EntryInetentionContract {

    public interface IEntryView {
        void showMsg(String msg);
        void showDialog();
        void hideDialog();
        /**
         * Supplies the Context that the presenter forwards to every model call.
         */
        Context getcontext();
        void getIntentDataSuccess(List<BottomDialogDataBean> dataBeans);
        void getHighSeaSuccess(List<BottomDialogDataBean> dataBeans);
        void getSourceSuccess(List<BottomDialogDataBean> dataBeans);
        /**
         * The day count is shown in the screen's tip text once loading has finished.
         */
        void getWechatDaySuccess(Integer day);
        void addSureSuccess(String success);
    }

    public interface IEntryPresenter{
        void getIntentionData(String url);
        void getHideSeaData(String url);
        void getSource(String url);
        void getWechatDay(String url);
        void sure(EntryIntentBean entryIntentBean,String url);
    }

    /**
     * Model methods return nothing: a result or an error message reaches the caller only through
     * the callback.
     */
    public interface IEntryModel {
        void getIntentionData(Context context, String url, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
        void getHideSeaData(Context context, String url, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
        void getSource(Context context, String url, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
        void sure(Context context, String url, EntryIntentBean entryIntentBean, OnHttpCallBack<String> callBack);
        void getWechatDay(Context context, String url, OnHttpCallBack<Integer> callBack);
    }
}
