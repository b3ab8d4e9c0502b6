/*
 * Runs the upload for the call screen. It shows the view's progress dialog, hands the record and
 * the view's Context to a CallPhoneModel it creates itself, and on either outcome hides the dialog
 * before passing the failure code or success message back to the view.
 */
package com.ixraria.crm.ui.activity.callphone.callphone;

import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;

public class CallPhonePresenter implements CallPhoneContract.ICallPresenter {

    public CallPhoneContract.ICallView callView;
    public CallPhoneContract.ICallModel callModel;

    public CallPhonePresenter(CallPhoneContract.ICallView callView) {
        this.callView = callView;
        callModel = new CallPhoneModel();
    }

    @Override
    public void uploadCallRecord(PhoneRecord callRecord) {
        callView.showDialog();
        callModel.uploadCallRecord(callView.getcontext(), callRecord, new OnHttpCallBack<String>() {

            @Override
            public void onFail(String code) {
                // Both paths hide the dialog first, so it closes whatever the result.
                callView.hideDialog();
                callView.showMsg(code);
            }

            @Override
            public void onSuccess(String msg) {
                callView.hideDialog();
                callView.uploadRecordSuccess(msg);
            }
        });
    }
}
