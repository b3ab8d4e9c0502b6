/*
 * Performs the high-sea network calls and turns each reply into the type its callback expects.
 * getNoTrackUser and pickCustomer go through RequestUtil with a typed BaseCallModel wrapper and
 * hand on its data. The other four go through MyHttpUtil.getDataNotSame, which yields raw text.
 * Results come back through the given callback, not as return values.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea;

import android.content.Context;

import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.bean.PhoneRecord;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.model.Response;

public class FirstConsultationSeaModel implements FirstConsultationSeaContract.IHighSeaModel {

  /**
   * 获取未跟踪用户
   */
  @Override
  public void getNoTrackUser(Context context, OnHttpCallBack<NoTrackBean> callBack) {
    RequestUtil.getRequest(context, "/telemarketing/user/first_high_seas", "/telemarketing/user/get_first_high_seas_no_tracked_user", true)
        .execute(new MyStringCallback<BaseCallModel<NoTrackBean>>(context) {
          @Override
          public void onResponseSuccess(Response<BaseCallModel<NoTrackBean>> response) {
            // The base class handles the response first, then getData is unwrapped so the caller
            // receives the bean rather than the wrapper.
            super.onResponseSuccess(response);
            callBack.onSuccess(response.body().getData());
          }

          @Override
          public void onResponseError(int code, String msg,
              BaseCallModel<NoTrackBean> body) {
            super.onResponseError(code, msg, body);
            // Only the message is passed on; the code and body are seen by the base class and then
            // dropped.
            callBack.onFail(msg);
          }
        });
  }

  /**
   * 拾取用户
   */
  @Override
  public void pickCustomer(Context context, JSONObject jsonObject, OnHttpCallBack<NoTrackBean> callBack) {
    // Same wrapper handling as getNoTrackUser, but sent as a POST carrying the caller's JSON.
    RequestUtil.postRequest(context, "/telemarketing/user/first_high_seas", "/telemarketing/user/pick_first_high_seas", jsonObject, true)
        .execute(new MyStringCallback<BaseCallModel<NoTrackBean>>(context) {
          @Override
          public void onResponseSuccess(Response<BaseCallModel<NoTrackBean>> response) {
            super.onResponseSuccess(response);
            callBack.onSuccess(response.body().getData());
          }

          @Override
          public void onResponseError(int code, String msg,
              BaseCallModel<NoTrackBean> body) {
            super.onResponseError(code, msg, body);
            callBack.onFail(msg);

          }
        });
  }

  /**
   * 抛弃客户
   */
  @Override
  public void giveUpCustomer(Context context, JSONObject jsonObject,
      OnHttpCallBack<String> callBack) {
    new MyHttpUtil()
        .getDataNotSame(context, "/telemarketing/user/first_high_seas", "/telemarketing/user/give_up_user", jsonObject,
            new OnHttpCallBack<String>() {
              @Override
              public void onSuccess(String msg) {
                // The server's reply text is discarded and success is signalled with empty text,
                // so callers learn only that the call succeeded.
                callBack.onSuccess("");
              }

              @Override
              public void onFail(String msg) {
                callBack.onFail(msg);
              }

              @Override
              public void onFail(int code, String msg) {
                // The failure variant that carries a code is left to the interface's default
                // rather than forwarded to callBack.
                OnHttpCallBack.super.onFail(code, msg);
              }
            });
  }

  /**
   * 获取高海名单
   */
  @Override
  public void getHighSea(Context context, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
    // Sends no request body and hands the raw reply to parseHighSeaJson instead of passing it
    // through.
    new MyHttpUtil()
        .getDataNotSame(context, "/telemarketing/user/first_high_seas", "/crm/first_high_seas/access_first_high_seas", null,
            new OnHttpCallBack<String>() {
              @Override
              public void onSuccess(String msg) {
                parseHighSeaJson(msg, callBack);
              }

              @Override
              public void onFail(String msg) {
                callBack.onFail(msg);
              }

              @Override
              public void onFail(int code, String msg) {
                OnHttpCallBack.super.onFail(code, msg);
              }
            });
  }

  //解析BottomDialogDataBean列表
  private void parseHighSeaJson(String msg, OnHttpCallBack<List<BottomDialogDataBean>> callBack) {
    // Expects the reply to be a JSON array and turns each element into one BottomDialogDataBean.
    // Missing keys fall back to the opt defaults, 0 for the numbers, instead of failing. For
    // example, [{"id":3,"name":"A"}] yields one bean with id 3, eachExtractNumber 0 and name A. A
    // reply that is not an array, or an element that is not an object, throws JSONException and
    // ends in the fixed error message.
    JSONArray jsonArray = null;
    try {
      jsonArray = new JSONArray(msg);
      List<BottomDialogDataBean> data = new ArrayList<>();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject object = jsonArray.getJSONObject(i);
        BottomDialogDataBean recyclViewBean = new BottomDialogDataBean();
        recyclViewBean.setId(object.optInt("id"));
        recyclViewBean.setEachExtractNumber(object.optInt("eachExtractNumber"));
        recyclViewBean.setName(object.optString("name"));
        data.add(recyclViewBean);
      }
      // The list is delivered only after every element has parsed, so a bad element never yields a
      // partial list. An empty array delivers an empty list.
      callBack.onSuccess(data);
    } catch (JSONException e) {
      callBack.onFail("访问出错");
    }
  }

  /**
   * 上传通话记录
   */
  @Override
  public void uploadCallRecord(Context context, PhoneRecord phoneRecord,
      OnHttpCallBack<String> callBack) {
    // Builds the body from the record's phone, its start date sent as createDate and its duration
    // sent as talkTime, plus a fixed callOperationType of 5.
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject();
      jsonObject.put("phone", phoneRecord.getPhone());
      jsonObject.put("createDate", phoneRecord.getStartDate());
      jsonObject.put("talkTime", phoneRecord.getTimes());
      jsonObject.put("callOperationType", 5);
      // Unlike the other calls, this one passes "/telemarketing/user/pick" as the first path.
      new MyHttpUtil().getDataNotSame(context, "/telemarketing/user/pick",
          "/telemarketing/user/add_user_phone_record", jsonObject,
          new OnHttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
              // The success text handed up is a fixed message, not the server's reply; the
              // presenter forwards it to uploadRecordSuccess.
              callBack.onSuccess("上传成功");
            }

            @Override
            public void onFail(String msg) {
              callBack.onFail(msg);
            }

            @Override
            public void onFail(int code, String msg) {
              OnHttpCallBack.super.onFail(code, msg);
            }
          });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void emptyPhone(Context context, int userId, OnHttpCallBack<String> callBack) {
    try {
      // The body carries only the user id. As with giveUpCustomer, success reports empty text.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("userId", userId);
      MyHttpUtil myHttpUtil = new MyHttpUtil();
      myHttpUtil.getDataNotSame(context, "/telemarketing/user/first_high_seas", "/telemarketing/user/phone_error", jsonObject, new OnHttpCallBack<String>() {
        @Override
        public void onSuccess(String msg) {
          callBack.onSuccess("");
        }

        @Override
        public void onFail(String msg) {
          callBack.onFail(msg);
        }

        @Override
        public void onFail(int code, String msg) {
          OnHttpCallBack.super.onFail(code, msg);
        }
      });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
