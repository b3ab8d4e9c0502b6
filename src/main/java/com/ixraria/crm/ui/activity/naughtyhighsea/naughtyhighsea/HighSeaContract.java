/*
 * Defines the model, view and presenter interfaces for one screen. Each presenter method matches a
 * model method with the Context and the callback removed. The presenter takes the Context from the
 * view's getcontext, passes it to the model, and turns each OnHttpCallBack outcome into a call on
 * the view.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

import org.json.JSONObject;

public class HighSeaContract {
    /**
     * None of these methods returns its result. Each reports later through the given callback, and
     * implementations hand the Context to the request helpers they call.
     */
    public interface IHighSeaModel{
        void getHighSea(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack);
        void getNoTrackUser(Context context, OnHttpCallBack<NoTrackBean> callBack);
        void giveUpCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<String> callBack);
        void pickCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<NoTrackBean> callBack);
        void uploadCallRecord(Context context, PhoneRecord phoneRecord, OnHttpCallBack<String> callBack);
        void emptyPhone(Context context, int allotId, OnHttpCallBack<String> callBack);
    }
    /**
     * The screen implements this. getcontext supplies the Context for every model call, showDialog
     * and hideDialog bracket the slower operations, and the success methods receive parsed results
     * or, for giveUpSuccess, no data at all.
     */
    public interface IHighSeaView{
        Context getcontext();
        void showMsg(String msg);
        void getHighSeaSuccess(List<BottomDialogDataBean> list);
        void getNoTarckUserSuccess(NoTrackBean noTrackBeanList);
        void giveUpSuccess();
        void pickCustomerSuccess(NoTrackBean noTrackBean);
        void uploadRecordSuccess(String msg);
        void showDialog();
        void hideDialog();
        void showMsgDialog(String msg);
    }
    /**
     * The caller builds each JSON body and passes it through unchanged to the model.
     */
    public interface IHighSeaPresenter{
        void getHighSea();
        void getNoTrackUser();
        void giveUpCustomer(JSONObject jsonObject);
        void pickCustomer(JSONObject jsonObject);
        void uploadCallRecord(PhoneRecord phoneRecord);

        void emptyPhone(int allotId);
    }
}
