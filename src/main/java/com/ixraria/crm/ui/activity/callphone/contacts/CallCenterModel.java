/*
 * Asks the server to place a call-center call. The phone and operation type are sent to the path
 * passed in as userPhoneCommi together with a second, fixed path. Failure codes pass through
 * unchanged, and success payloads are replaced by a fixed text.
 */
package com.ixraria.crm.ui.activity.callphone.contacts;

import android.content.Context;

import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

public class CallCenterModel implements CallCenterContract.Model{

    @Override
    public void callCenter(Context mContext, String phone, int callOperationType, String userPhoneCommi, final OnHttpCallBack<String> callBack) {
        JsonObjectBean map = new JsonObjectBean();
        map.put("phone", phone);
        map.put("callOperationType", callOperationType);
        new MyHttpUtil().getDataNotSame(mContext, userPhoneCommi, "/telemarketing/user/call_center", map, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String code) {
                callBack.onFail(code);
            }

            @Override
            public void onSuccess(String msg) {
                callBack.onSuccess("呼叫成功");
            }
        });
    }
}
