/*
 * Declares the three roles of this screen's model-view-presenter split. The presenter takes
 * requests without a Context and fetches one from the view through getcontext. It passes that
 * Context to the model's network calls and routes each OnHttpCallBack result to a matching view
 * method such as getHighSeaSuccess or showMsg.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

import org.json.JSONObject;

public class FirstConsultationSeaContract {

  public interface IHighSeaModel {

    void getHighSea(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack);

    void getNoTrackUser(Context context, OnHttpCallBack<NoTrackBean> callBack);

    void giveUpCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<String> callBack);

    void pickCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<NoTrackBean> callBack);

    void uploadCallRecord(Context context, PhoneRecord phoneRecord, OnHttpCallBack<String> callBack);

    void emptyPhone(Context context, int userId, OnHttpCallBack<String> callBack);

  }


  public interface IHighSeaView {

    Context getcontext();

    /**
     * showDialog and hideDialog are paired by the presenter around its calls that change data.
     */
    void showDialog();

    void hideDialog();

    void showMsg(String msg);

    void getHighSeaSuccess(List<BottomDialogDataBean> data);

    void getNoTarckUserSuccess(NoTrackBean data);

    void giveUpSuccess();

    void pickCustomerSuccess(NoTrackBean data);

    void uploadRecordSuccess(String msg);

    /**
     * The presenter uses this only when a call record upload fails, while other failures go to
     * showMsg.
     */
    void showMsgDialog(String msg);

  }


  public interface IHighSeaPresenter {

    void getHighSea();

    void getNoTrackUser();

    void giveUpCustomer(JSONObject jsonObject);

    void pickCustomer(JSONObject jsonObject);

    void uploadCallRecord(PhoneRecord phoneRecord);

    void emptyPhone(int userId);

  }


}
