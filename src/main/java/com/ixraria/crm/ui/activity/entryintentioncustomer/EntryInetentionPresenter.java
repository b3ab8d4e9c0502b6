/*
 * Mediates between the entry view and EntryInetentionModel, which it creates itself. Each request
 * method passes the view's context and the caller's url to the matching model method. Success is
 * routed to the corresponding view hook and any failure to showMsg. Only sure() manages the
 * progress dialog: it shows the dialog before the call and hides it on failure. On success, the
 * view's addSureSuccess closes the dialog.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EntryIntentBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class EntryInetentionPresenter implements EntryInetentionContract.IEntryPresenter {
    public EntryInetentionContract.IEntryView entryView;
    public EntryInetentionContract.IEntryModel entryModel;

    /**
     * The view is held for the presenter's whole lifetime, and every callback reports back to it.
     */
    public EntryInetentionPresenter(EntryInetentionContract.IEntryView view) {
        this.entryView = view;
        entryModel = new EntryInetentionModel();
    }

    @Override
    public void getIntentionData(String url) {
        entryModel.getIntentionData(entryView.getcontext(), url, new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> result) {
                // The view reacts by requesting the high-sea list. That is how the load chain
                // advances.
                entryView.getIntentDataSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                // A failure here stops the load chain, because only the success path requests the
                // next list.
                entryView.showMsg(msg);
            }
        });
    }

    @Override
    public void getHideSeaData(String url) {
        entryModel.getHideSeaData(entryView.getcontext(), url, new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> result) {
                entryView.getHighSeaSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                entryView.showMsg(msg);
            }
        });
    }

    @Override
    public void getSource(String url) {
        entryModel.getSource(entryView.getcontext(), url, new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> result) {
                entryView.getSourceSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                entryView.showMsg(msg);
            }
        });
    }

    @Override
    public void getWechatDay(String url) {
        entryModel.getWechatDay(entryView.getcontext(), url, new OnHttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                entryView.getWechatDaySuccess(result);
            }

            @Override
            public void onFail(String msg) {
                entryView.showMsg(msg);
            }
        });
    }

    @Override
    public void sure(EntryIntentBean entryIntentBean, String url) {
        // The dialog must be shown before the model call, because validation failures call onFail
        // synchronously and hide it again straight away.
        entryView.showDialog();
        entryModel.sure(entryView.getcontext(), url, entryIntentBean, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                entryView.addSureSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                // The dialog is hidden before the message is shown, so the user can edit the form
                // and submit again.
                entryView.hideDialog();
                entryView.showMsg(msg);
            }
        });
    }
}
