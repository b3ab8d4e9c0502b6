/*
 * Holds the three interfaces of this screen's model-view-presenter split. The model sends the HTTP
 * requests and answers through OnHttpCallBack. The presenter exposes actions without arguments.
 * The view supplies the context, customer id and type, and receives the results.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class NaughtyCustomerContract {
   
   public interface INaughtyModel{
      void getIntentData(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack);//获取意向
      void saveCustomerInfo(Context context, int type, int id, String userName, String intentId,OnHttpCallBack<String> callBack);//保存用户信息
      void naughtyCustomer(Context context, int type, int id,OnHttpCallBack<String> callBack);//淘到客户
      void putBack(Context context, int type, int id, OnHttpCallBack<String> callBack);//放回公海
   }
   public interface INaughtyPresenter{
      void getIntentData();
      void saveCustomerInfo(String userName, String intentId);
      void naughtyCustomer();//淘到客戶
      void putBack();//放回公海
   }
   
   public interface INaughtyView{
      Context getcontext();
      void showDialog();
      void showMsg(String msg);
      void hideDialog();
      /**
       * The customer's user id, sent as userId in the model requests.
       */
      int getId();
      void getIntentSuccess(List<BottomDialogDataBean> list);
      void naughtyCustomerSuccess(String msg);
      int getType();
   }
}
