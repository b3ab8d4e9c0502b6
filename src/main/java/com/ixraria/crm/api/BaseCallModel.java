package com.ixraria.crm.api;

/**
 * The decrypted reply of the server: {"code": int, "msg": String, "data": T}. Codes 200 and 1001
 * mean success, 204 that the login has expired; any other code is an error with msg.
 */
public class BaseCallModel<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
