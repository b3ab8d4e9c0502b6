/*
 * Connects the screen's view to FirstConsultationSeaModel: each method takes the view's Context,
 * starts the matching model call and routes the outcome back to a view method. Pick, give up,
 * upload and empty phone open a progress dialog first and hide it on both success and message-only
 * failure. The two fetches run without a dialog. The presenter creates its own model in the
 * constructor, and keeps calling the view after each request completes.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea;

import com.tencent.bugly.crashreport.CrashReport;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.SPUserInfo;

import java.util.List;

import org.json.JSONObject;

public class FirstConsultationSeaPresenter implements FirstConsultationSeaContract.IHighSeaPresenter {

  public FirstConsultationSeaContract.IHighSeaModel highSeaModel;
  public FirstConsultationSeaContract.IHighSeaView highSeaView;

  public FirstConsultationSeaPresenter(FirstConsultationSeaContract.IHighSeaView highSeaView) {
    this.highSeaView = highSeaView;
    this.highSeaModel = new FirstConsultationSeaModel();
  }


  @Override
  public void getNoTrackUser() {
    // No dialog for this fetch; success passes the bean straight to getNoTarckUserSuccess and
    // failure surfaces as a short message.
    highSeaModel.getNoTrackUser(highSeaView.getcontext(), new OnHttpCallBack<NoTrackBean>() {
      @Override
      public void onSuccess(NoTrackBean msg) {
        highSeaView.getNoTarckUserSuccess(msg);
      }

      @Override
      public void onFail(String msg) {
        highSeaView.showMsg(msg);
      }

      @Override
      public void onFail(int code, String msg) {
        OnHttpCallBack.super.onFail(code, msg);
      }
    });
  }

  @Override
  public void pickCustomer(JSONObject json) {
    // The dialog opens before the request, so both outcome branches below close it before updating
    // the view.
    highSeaView.showDialog();
    highSeaModel
        .pickCustomer(highSeaView.getcontext(), json, new OnHttpCallBack<NoTrackBean>() {
          @Override
          public void onSuccess(NoTrackBean msg) {
            // Hiding first means the dialog is gone before pickCustomerSuccess runs any follow-up
            // UI.
            highSeaView.hideDialog();
            highSeaView.pickCustomerSuccess(msg);
          }

          @Override
          public void onFail(String msg) {
            highSeaView.hideDialog();
            highSeaView.showMsg(msg);
          }

          @Override
          public void onFail(int code, String msg) {
            // This variant defers to the interface's default instead of touching the view.
            OnHttpCallBack.super.onFail(code, msg);
          }
        });
  }

  @Override
  public void giveUpCustomer(JSONObject jsonObject) {
    highSeaView.showDialog();
    highSeaModel.giveUpCustomer(highSeaView.getcontext(), jsonObject, new OnHttpCallBack<String>() {
      @Override
      public void onSuccess(String msg) {
        highSeaView.hideDialog();
        highSeaView.giveUpSuccess();
      }

      @Override
      public void onFail(String msg) {
        highSeaView.hideDialog();
        highSeaView.showMsg(msg);
      }

      @Override
      public void onFail(int code, String msg) {
        OnHttpCallBack.super.onFail(code, msg);
      }
    });
  }

  @Override
  public void getHighSea() {
    highSeaModel
        .getHighSea(highSeaView.getcontext(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
          @Override
          public void onSuccess(List<BottomDialogDataBean> msg) {
            // An empty list arrives here when the server returns an empty array.
            highSeaView.getHighSeaSuccess(msg);
          }

          @Override
          public void onFail(String msg) {
            highSeaView.showMsg(msg);
          }

          @Override
          public void onFail(int code, String msg) {
            OnHttpCallBack.super.onFail(code, msg);
          }
        });
  }

  @Override
  public void uploadCallRecord(PhoneRecord phoneRecord) {
    highSeaView.showDialog();
    highSeaModel.uploadCallRecord(highSeaView.getcontext(), phoneRecord, new OnHttpCallBack<String>() {
      @Override
      public void onSuccess(String msg) {
        highSeaView.hideDialog();
        // The message here is the model's fixed success text, not server output.
        highSeaView.uploadRecordSuccess(msg);
      }

      @Override
      public void onFail(String msg) {
        highSeaView.hideDialog();
        // On upload failure, only the failure message is sent to Bugly as a caught exception
        // before anything is shown.
        CrashReport.postCatchedException(new Throwable("msg:" + msg));
        highSeaView.showMsgDialog(msg);
      }

      @Override
      public void onFail(int code, String msg) {
        OnHttpCallBack.super.onFail(code, msg);
      }
    });
  }

  @Override
  public void emptyPhone(int userId) {
    highSeaView.showDialog();
    highSeaModel.emptyPhone(highSeaView.getcontext(), userId, new OnHttpCallBack<String>() {
      @Override
      public void onSuccess(String s) {
        highSeaView.hideDialog();
        // A successful empty-phone call reuses giveUpSuccess, so the view reacts the same way as
        // after giving up the customer.
        highSeaView.giveUpSuccess();
      }

      @Override
      public void onFail(String s) {

        highSeaView.hideDialog();
        highSeaView.showMsg(s);
      }

      @Override
      public void onFail(int code, String msg) {
        OnHttpCallBack.super.onFail(code, msg);
      }
    });
  }
}
