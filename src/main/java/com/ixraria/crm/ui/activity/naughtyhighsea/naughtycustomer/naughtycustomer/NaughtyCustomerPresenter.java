/*
 * Connects the view to the model. Each action reads the context, type and customer id from the
 * view when it is called, then maps the model's callbacks onto view methods. Claim and put-back
 * wrap their request in showDialog and hideDialog, hiding the dialog before reporting either
 * outcome. Put-back success reuses naughtyCustomerSuccess, so both actions end the screen the same
 * way. Failures of the intention fetch and of the save only go to showMsg.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class NaughtyCustomerPresenter implements NaughtyCustomerContract.INaughtyPresenter{
   
   public NaughtyCustomerContract.INaughtyView naughtyView;
   public NaughtyCustomerContract.INaughtyModel naughtyModel;
   
   public NaughtyCustomerPresenter(NaughtyCustomerContract.INaughtyView naughtyView) {
      this.naughtyView = naughtyView;
      // The model is always created here, so requests use NaughtyCustomerModel.
      naughtyModel = new NaughtyCustomerModel();
   }

   @Override
   public void getIntentData() {
      // No loading dialog is shown here; the view's status layout already shows loading while this
      // request runs.
      naughtyModel.getIntentData(naughtyView.getcontext(), naughtyView.getType(), new OnHttpCallBack<List<BottomDialogDataBean>>() {
         @Override
         public void onFail(String msg) {
            naughtyView.showMsg(msg);
         }

         @Override
         public void onSuccess(List<BottomDialogDataBean> beans) {
            naughtyView.getIntentSuccess(beans);
         }
      });
   }

   @Override
   public void saveCustomerInfo(String userName, String intentId) {
      // No dialog is shown. Only a failure reaches the screen, through showMsg.
      naughtyModel.saveCustomerInfo(naughtyView.getcontext(), naughtyView.getType(), naughtyView.getId(), userName, intentId, new OnHttpCallBack<String>() {
         @Override
         public void onFail(String msg) {
            naughtyView.showMsg(msg);
         }

         @Override
         public void onSuccess(String s) {

         }
      });
   }

   @Override
   public void naughtyCustomer() {
      // Shown before the request and hidden in both callbacks, so the dialog is not left open
      // after a reply arrives.
      naughtyView.showDialog();
      naughtyModel.naughtyCustomer(naughtyView.getcontext(), naughtyView.getType(), naughtyView.getId(), new OnHttpCallBack<String>() {
         @Override
         public void onFail(String msg) {
            naughtyView.hideDialog();
            naughtyView.showMsg(msg);
         }

         @Override
         public void onSuccess(String s) {
            naughtyView.hideDialog();
            naughtyView.naughtyCustomerSuccess(s);
         }
      });
   }

   @Override
   public void putBack() {
      naughtyView.showDialog();
      naughtyModel.putBack(naughtyView.getcontext(), naughtyView.getType(), naughtyView.getId(), new OnHttpCallBack<String>() {
         @Override
         public void onFail(String msg) {
            naughtyView.hideDialog();
            naughtyView.showMsg(msg);
         }

         @Override
         public void onSuccess(String s) {
            naughtyView.hideDialog();
            // Put-back success goes through naughtyCustomerSuccess, which shows the message, sets
            // the result code and finishes the Activity.
            naughtyView.naughtyCustomerSuccess(s);
         }
      });
   }
}
