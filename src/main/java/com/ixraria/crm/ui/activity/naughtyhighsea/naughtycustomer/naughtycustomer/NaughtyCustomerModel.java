/*
 * Sends each of the screen's four requests through MyHttpUtil.getDataNotSame and relays the
 * outcome to the caller's callback. Each method chooses a permission path from type, so 2 gives
 * first_high_seas and anything else gives pick. The intention fetch sends no body and parses a
 * JSON array into id/name beans. The other three requests send userId, and the save also sends
 * name and intentionId. The save passes the response body through unchanged; claim and put-back
 * replace it with a fixed success message.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer;

import android.content.Context;

import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NaughtyCustomerModel implements NaughtyCustomerContract.INaughtyModel {
   
   @Override
   public void getIntentData(Context context, int type, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
      
      // For example, type 2 gives "/telemarketing/user/first_high_seas", while 0, the Activity's
      // default, gives "/telemarketing/user/pick".
      String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
      MyHttpUtil httpUtil = new MyHttpUtil();
      // Passes null as the body because this fetch takes no parameters.
      httpUtil.getDataNotSame(context, permission, "/telemarketing/intention/get_all_intention", null, new OnHttpCallBack<String>() {
         @Override
         public void onFail(String msg) {
            callBack.onFail(msg);
         }

         @Override
         public void onSuccess(String s) {
            parseIntentJson(s,callBack);
         }
      });
   }

   /**
    * Expects a JSON array of objects with "id" and "name". optInt and optString fall back to 0 and
    * "" when a key is missing. An empty array produces an empty list and success. Text that is not
    * an array, or an element that is not an object, sends "访问出错" to onFail instead.
    */
   private void parseIntentJson(String s, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
      try {
         JSONArray jsonArray = new JSONArray(s);
         List<BottomDialogDataBean> beans = new ArrayList<>();
         for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            BottomDialogDataBean bottomDialogDataBean = new BottomDialogDataBean();
   
            bottomDialogDataBean.setId(object.optInt("id"));
            bottomDialogDataBean.setName(object.optString("name"));
            
            beans.add(bottomDialogDataBean);
         }
         callBack.onSuccess(beans);
      } catch (JSONException e) {
         callBack.onFail("访问出错");
      }
   }

   @Override
   public void saveCustomerInfo(Context context, int type, int id, String userName, String intentId, OnHttpCallBack<String> callBack) {
      try {
         JSONObject object = new JSONObject();
         object.put("userId", id);
         object.put("name", userName);
         // intentId is put in as a string, for example "3,5" for two picks, not as a number or an
         // array.
         object.put("intentionId", intentId);
   
         String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
         MyHttpUtil httpUtil = new MyHttpUtil();
         httpUtil.getDataNotSame(context, permission, "/telemarketing/user/update_user_name_intention", object, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
               callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String s) {
               callBack.onSuccess(s);
            }
         });
   
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void naughtyCustomer(Context context, int type, int id, OnHttpCallBack<String> callBack) {
      try {
         
         JSONObject object = new JSONObject();
         object.put("userId", id);
   
         String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
         MyHttpUtil httpUtil = new MyHttpUtil();
         httpUtil.getDataNotSame(context, permission, "/telemarketing/user/naughty_user", object, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
               callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String s) {
               // The response body is dropped; this fixed text is what the Activity shows in its
               // success toast.
               callBack.onSuccess("淘到客户成功！");
            }
         });
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void putBack(Context context, int type, int id, OnHttpCallBack<String> callBack) {
      try {
         
         JSONObject object = new JSONObject();
         object.put("userId", id);
   
         String permission = type == 2 ? "/telemarketing/user/first_high_seas" : "/telemarketing/user/pick";
         MyHttpUtil httpUtil = new MyHttpUtil();
         httpUtil.getDataNotSame(context, permission, "/telemarketing/user/back_to_high_seas", object, new OnHttpCallBack<String>() {
            @Override
            public void onFail(String msg) {
               callBack.onFail(msg);
            }

            @Override
            public void onSuccess(String s) {
               // The body is dropped here as well. The view receives this text through the same
               // success path as a claim.
               callBack.onSuccess("放回公海成功！");
            }
         });
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }
}
