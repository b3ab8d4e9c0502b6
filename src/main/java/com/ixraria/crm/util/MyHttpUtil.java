/*
 * Sends requests to the app's server and hands the decrypted results to an OnHttpCallBack. The
 * public entry points differ only in headers: getDataNotSame sends a Permission header and the
 * token, getDataSame sends only the token, and getHomeData sends neither. httpExecute first checks
 * the network. It then builds a GET when params is null, or an encrypted JSON POST otherwise, and
 * tags the request with the context. parseDataJson unwraps the reply. The context field is shared:
 * each entry point overwrites it and parseDataJson reads it when a reply arrives, so overlapping
 * calls on one instance use the most recent context.
 */
package com.ixraria.crm.util;

import android.content.Context;
import android.text.TextUtils;

import com.ixraria.crm.api.HttpAddress;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.callback.OnHttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class MyHttpUtil {

  /**
   * Read by parseDataJson for decryption and re-login, so it must be set before a request is sent;
   * every public entry point does that.
   */
  public Context context;
  public void getDataNotSame(Context context, String permission, String url, JSONObject params,
      OnHttpCallBack<String> callBack) {
    this.context = context;
    httpExecute(context, permission, url, params, true, callBack);
  }

  public void getDataSame(Context context, String url, JSONObject params,
      OnHttpCallBack<String> callBack) {
    this.context = context;
    httpExecute(context, "", url, params, true, callBack);
  }

  public void getHomeData(Context context, JSONObject params, String url,
      OnHttpCallBack<String> callBack) {
    this.context = context;
    httpExecute(context, "", url, params, false, callBack);
  }

  /**
   * istoken controls the Authorization header and, for POST, whether a random key is fetched for
   * the body. An empty permission leaves out the Permission header.
   */
  private void httpExecute(Context context, String permission, String url, JSONObject params,
      boolean istoken, OnHttpCallBack<String> callBack) {
    // With no network, or when a Wi-Fi proxy is detected, the callback fails at once and no
    // request is made.
    if (!NetWorkUtil.isNetworkAvailable(context)|| Util.isWifiProxy(context)) {
      callBack.onFail("网络异常，请检查网络");
      return;
    }
    // Built even when istoken is false, but it is attached only when istoken is true.
    String token = "Bearer " + Util.replaceBlank(Util.getToken(context));

    StringCallback stringCallback = new StringCallback() {
      @Override public void onError(Response<String> response) {
        super.onError(response);
        // Transport errors become a message from Util.getExceptionMessage, with the given text as
        // fallback.
        callBack.onFail(Util.getExceptionMessage(context, response.getException(), "网络异常"));
      }

      @Override public void onSuccess(Response<String> response) {
        // Only transport-level successes get here; server-level failures are found inside the
        // decrypted body.
        parseDataJson(response.body(), callBack);
      }
    };

    // A null params selects GET with no body; any non-null object, even an empty one, selects a
    // JSON POST.
    if (params == null) {
      Request get = OkGo.get(HttpAddress.getUrl() + url);
      if (!TextUtils.isEmpty(permission)) {
        get.headers("Permission", Util.replaceBlank(AESUtils.encrypt(context, permission)));
      }
      if (istoken) {
        get.headers("Authorization", token);
      }
      // The context tag lets OkGo cancel all requests for that context by tag.
      get.tag(context);
      ((GetRequest) get).execute(stringCallback);
    } else {
      // Without a token the random key stays empty, and RequestUtil.getFinalData builds the body
      // from params and that key.
      String random = "";
      if (istoken) {
        random = Util.getRandomKey(context);
      }
      final String json = RequestUtil.getFinalData(context, params, random);
      Request post = OkGo.post(HttpAddress.getUrl() + url);
      if (!TextUtils.isEmpty(permission)) {
        post.headers("Permission", Util.replaceBlank(AESUtils.encrypt(context, permission)));
      }
      if (istoken) {
        post.headers("Authorization", token);
      }
      post.tag(context);
      ((PostRequest) post).upJson(json);
      ((PostRequest) post).execute(stringCallback);
    }
  }

  /**
   * The body must be JSON whose "data" field decrypts to JSON carrying "code". Code 200 passes the
   * inner "data" on, 204 triggers re-login with no callback, and any other code calls onFail(code,
   * msg). A JSONException prints a stack trace and calls onFail.
   */
  private void parseDataJson(String body, OnHttpCallBack<String> httpCallBack) {
    try {
      JSONObject jsonObject = new JSONObject(body);
      // optString turns a missing "data" field into an empty string before decryption.
      String json = AESUtils.decrypt(context, jsonObject.optString("data"));
      if (TextUtils.isEmpty(json)) {
        httpCallBack.onFail("访问服务器出错");
        return;
      }
      jsonObject = new JSONObject(json);
      // optInt gives 0 when "code" is missing, so such a reply reaches the default branch and
      // fails with code 0.
      int code = jsonObject.optInt("code");
      switch (code) {
        case 200:
          String data = jsonObject.optString("data");
          httpCallBack.onSuccess(data);
          break;
        case 204:
          Util.loginAgain(context, "登录失效，请重新登录");
          break;
        default:
          String msg = jsonObject.optString("msg");
          httpCallBack.onFail(code, msg);
          break;
      }
    } catch (JSONException e) {
      e.printStackTrace();
      httpCallBack.onFail("访问服务器出错");
    }
  }
}
