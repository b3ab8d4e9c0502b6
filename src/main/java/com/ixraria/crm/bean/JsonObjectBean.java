/*
 * Wraps org.json parsing and put calls so that a JSONException is printed instead of thrown. The
 * jsonObject field holds the result of the latest parse or successful put, and each method returns
 * that field.
 */
package com.ixraria.crm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理JsonObject返回结果不报异常
 */

public class JsonObjectBean extends JSONObject {

    public JSONObject jsonObject;

    /**
     * Parses into the jsonObject field rather than into
     * this object. On bad input it prints the error, clears jsonObject and returns null.
     */
    public JSONObject parse(String resultStr) {
        try {
            jsonObject = new JSONObject(resultStr);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, int value) {
        try {
            // JSONObject.put returns this object, so after a successful put jsonObject points at
            // this bean rather than at any object built by parse. If put throws, jsonObject keeps
            // its earlier value, which may be null.
            jsonObject = super.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, boolean value) {
        try {
            jsonObject = super.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, double value) {
        // org.json rejects NaN and infinite doubles with a JSONException, so such a value is
        // dropped with a printed trace instead of being stored.
        try {
            jsonObject = super.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, long value) {
        try {
            jsonObject = super.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, Object value) {
        try {
            jsonObject = super.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
