/*
 * Request result callback; onFail(code, msg) discards code and calls onFail(msg).
 */
package com.ixraria.crm.callback;

public interface OnHttpCallBack<T> {

    void onSuccess(T t);

    void onFail(String error);

    default void onFail(int code, String msg) { onFail(msg); }
}
