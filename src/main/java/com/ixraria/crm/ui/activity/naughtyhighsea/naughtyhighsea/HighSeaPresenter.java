/*
 * Connects the view to a HighSeaModel that it creates itself in the constructor, and turns each
 * model callback into view calls. getHighSea and getNoTrackUser run without a loading dialog and
 * report failures through showMsg. The other four operations call showDialog before the request
 * and call hideDialog first in both outcomes, so the dialog closes however the request ends. Their
 * failures reach the user in different ways: showMsg, a toast, or showMsgDialog. The view must be
 * able to return a Context whenever an operation starts.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea;

import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.SPUserInfo;

import java.util.List;

import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;

public class HighSeaPresenter implements HighSeaContract.IHighSeaPresenter {

    /**
     * Both fields are public and read at each call, so a model or view assigned after construction
     * is used by later requests.
     */
    public HighSeaContract.IHighSeaView highSeaView;
    public HighSeaContract.IHighSeaModel highSeaModel;

    public HighSeaPresenter(HighSeaContract.IHighSeaView highSeaView) {
        this.highSeaView = highSeaView;
        highSeaModel = new HighSeaModel();
    }

    @Override
    public void getHighSea() {
        // No dialog is shown for this load. A failure appears only as a message through showMsg.
        highSeaModel.getHighSea(highSeaView.getcontext(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
            @Override
            public void onSuccess(List<BottomDialogDataBean> result) {
                highSeaView.getHighSeaSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                highSeaView.showMsg(msg);
            }
        });
    }

    @Override
    public void getNoTrackUser() {
        // Like getHighSea, this runs without a dialog, and the result object is passed to the view
        // as received.
        highSeaModel.getNoTrackUser(highSeaView.getcontext(), new OnHttpCallBack<NoTrackBean>() {
            @Override
            public void onSuccess(NoTrackBean result) {
                highSeaView.getNoTarckUserSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                highSeaView.showMsg(msg);
            }
        });
    }

    @Override
    public void giveUpCustomer(JSONObject jsonObject) {
        // The dialog opens before the request starts. Each callback path below closes it before
        // reporting, so the view never stays blocked after a reply.
        highSeaView.showDialog();
        highSeaModel.giveUpCustomer(highSeaView.getcontext(), jsonObject, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                highSeaView.hideDialog();
                highSeaView.giveUpSuccess();
            }

            @Override
            public void onFail(String msg) {
                highSeaView.hideDialog();
                highSeaView.showMsg(msg);
            }
        });
    }

    @Override
    public void pickCustomer(JSONObject jsonObject) {
        highSeaView.showDialog();
        // On success the data object from the reply goes straight to pickCustomerSuccess.
        highSeaModel.pickCustomer(highSeaView.getcontext(), jsonObject, new OnHttpCallBack<NoTrackBean>() {
            @Override
            public void onSuccess(NoTrackBean result) {
                highSeaView.hideDialog();
                highSeaView.pickCustomerSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                highSeaView.hideDialog();
                // Pick failures are shown through ToastUtils directly, bypassing the view's
                // showMsg.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void uploadCallRecord(final PhoneRecord phoneRecord) {
        // Success delivers the model's fixed message to uploadRecordSuccess. Failure uses
        // showMsgDialog rather than showMsg, after the dialog is hidden.
        highSeaView.showDialog();
        highSeaModel.uploadCallRecord(highSeaView.getcontext(), phoneRecord, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                highSeaView.hideDialog();
                highSeaView.uploadRecordSuccess(result);
            }

            @Override
            public void onFail(String msg) {
                highSeaView.hideDialog();
                UserInfo userInfo = SPUserInfo.getUserInfo();
                String trueName = userInfo.trueName;
                String phone = userInfo.phone;
                // A failed upload is also reported as a caught exception. The report carries only
                // the failure message.
                CrashReport.postCatchedException(new Throwable("msg:"+msg));
                highSeaView.showMsgDialog(msg);
            }
        });
    }

    @Override
    public void emptyPhone(int allotId) {
        highSeaView.showDialog();
        // A successful call here is reported through giveUpSuccess, the same view method that
        // giveUpCustomer uses, so the view handles both outcomes in the same way.
        highSeaModel.emptyPhone(highSeaView.getcontext(), allotId, new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                highSeaView.hideDialog();
                highSeaView.giveUpSuccess();
            }

            @Override
            public void onFail(String msg) {
                highSeaView.hideDialog();
                highSeaView.showMsg(msg);
            }
        });
    }
}
