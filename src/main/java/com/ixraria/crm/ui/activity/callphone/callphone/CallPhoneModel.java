/*
 * Uploads one finished phone call: the record's phone, start date and talk time go into a JSON
 * body posted through MyHttpUtil. Failure codes are passed on unchanged, and any success payload
 * is replaced by a fixed success text.
 */
package com.ixraria.crm.ui.activity.callphone.callphone;

import android.content.Context;

import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CallPhoneModel implements CallPhoneContract.ICallModel{



    @Override
    public void uploadCallRecord(Context mContext, PhoneRecord callRecord, OnHttpCallBack<String> callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", callRecord.getPhone());
            jsonObject.put("createDate", callRecord.getStartDate());
            jsonObject.put("talkTime", callRecord.getTimes());
            // The operation type is 2 for every upload made through this model.
            jsonObject.put("callOperationType", 2);
            new MyHttpUtil().getDataNotSame(mContext, "/telemarketing/user/pick", "/telemarketing/user/add_user_phone_record", jsonObject, new OnHttpCallBack<String>() {
                @Override
                public void onFail(String code) {
                    callBack.onFail(code);
                }

                @Override
                public void onSuccess(String msg) {
                    // The server's msg is dropped, so callers always receive the same success
                    // text.
                    callBack.onSuccess("上传成功");
                }
            });
        } catch (JSONException e) {
            // If a put fails, the error is only printed: no request goes out and neither callback
            // method is called.
            e.printStackTrace();
        }
    }

}
