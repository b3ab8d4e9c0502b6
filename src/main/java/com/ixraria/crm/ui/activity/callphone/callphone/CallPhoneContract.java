/*
 * Declares the three roles of the call-record upload: the view supplies a Context and shows
 * progress and results, the presenter accepts a PhoneRecord, and the model sends it and answers
 * through an OnHttpCallBack.
 */
package com.ixraria.crm.ui.activity.callphone.callphone;

import android.content.Context;

import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;

public class CallPhoneContract {
    public interface ICallModel {
        void uploadCallRecord(Context mContext, PhoneRecord callRecord, OnHttpCallBack<String> listener);
    }

    public interface ICallView {
        Context getcontext();
        void showMsg(String msg);
        void showDialog();
        void hideDialog();
        void uploadRecordSuccess(String msg);
    }

    public interface ICallPresenter {
        void uploadCallRecord(PhoneRecord callRecord);
    }
}
