/*
 * Defines the call-center dial flow: the presenter takes a number and an operation type, the model
 * posts a call-center request to a chosen path, and the view shows progress and the result and
 * supplies the Activity used for permission requests.
 */
package com.ixraria.crm.ui.activity.callphone.contacts;

import android.app.Activity;
import android.content.Context;

import com.ixraria.crm.callback.OnHttpCallBack;

public interface CallCenterContract {
    interface View {
        void showDialog(String msg);

        void callCenterFail(String msg);

        void callCenterSuccess(String msg);

        Activity getCallPhoneActivity();
    }

    interface Model {
        void callCenter(Context mContext, String phone, int callOperationType, String userPhoneCommi, final OnHttpCallBack<String> callBack);
    }

    interface Presenter {
        void callCenter(Context mContext, String phone, int callOperationType);
    }

}
