/*
 * Stores values as strings in one private SharedPreferences file named "cache". Boxed primitives
 * are written with String.valueOf and other objects as Gson JSON. get reverses this by picking a
 * parser from the runtime type of the default value, so a read must pass a default of the type
 * that was written. init caches the first SharedPreferences in a static field that all methods
 * use, and SPCompat writes edits with apply when it exists or commit otherwise. The context-free
 * overloads and the user-info helpers use MyApp's application context.
 */
package com.ixraria.crm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixraria.crm.MyApp;
import com.ixraria.crm.bean.UserInfo;

import java.lang.reflect.Method;
import java.util.Map;

public class SPUserInfo {
    public static final String FILE_NAME = "cache";
    public static Context context;
    /**
     * Set by the first init call and reused afterwards, so contexts passed on later calls don't
     * change which file is used.
     */
    public static SharedPreferences sp;

    /**
     * 保存数据，基本类型存为字符串，其他对象存为JSON
     */
    public static <E> void put(Context context, String key, E object) {
        SharedPreferences sp = init(context);
        SharedPreferences.Editor editor = sp.edit();
        // Boxed primitives are stored as text, e.g. 12 becomes "12" and true becomes "true"; other
        // types, such as Character, fall to the Gson branch.
        if (object instanceof String || object instanceof Integer
                || object instanceof Boolean || object instanceof Float
                || object instanceof Long || object instanceof Double) {
            editor.putString(key, String.valueOf(object));
        } else {
            // A null object also reaches Gson, which stores the text null.
            editor.putString(key, new Gson().toJson(object));
        }
        SPCompat.apply(editor);
    }

    public static <E> void put(String key, E object) {
        put(MyApp.getApplication().getApplicationContext(), key, object);
    }

    /**
     * 获取保存的数据
     */
    public static <E> E get(Context context, String key, E defaultObject) {
        SharedPreferences sp = init(context);
        // A missing key turns the default into text and parses it back, e.g. a default of 0
        // returns 0. A null default reaches the last branch and throws NullPointerException on
        // getClass.
        String string = sp.getString(key, String.valueOf(defaultObject));
        if (defaultObject instanceof String) {
            return (E) string;
        } else if (defaultObject instanceof Integer) {
            // Throws NumberFormatException when the stored text doesn't fit the default's type,
            // e.g. "abc" read with an Integer default.
            return (E) Integer.valueOf(string);
        } else if (defaultObject instanceof Boolean) {
            return (E) Boolean.valueOf(string);
        } else if (defaultObject instanceof Float) {
            return (E) Float.valueOf(string);
        } else if (defaultObject instanceof Long) {
            return (E) Long.valueOf(string);
        } else if (defaultObject instanceof Double) {
            return (E) Double.valueOf(string);
        } else {
            // JSON is decoded as the default's runtime class, so that class, not E, decides the
            // result type.
            return (E) new Gson().fromJson(string, defaultObject.getClass());
        }
    }

    public static <E> E get(String key, E defaultObject) {
        return get(MyApp.getApplication().getApplicationContext(), key, defaultObject);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = init(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SPCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = init(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SPCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = init(context);
        return sp.contains(key);
    }

    public static boolean contains( String key) {
        return contains(MyApp.getApplication(), key);
    }


    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = init(context);
        return sp.getAll();
    }

    /**
     * 版本兼容
     */
    public static class SPCompat {
        /**
         * Looked up once, when SPCompat is first used; it is null if Editor has no apply method.
         */
        public static final Method S_APPLY_METHOD = findApplyMethod();

        /**
         * 获取到apply方法
         */
        public static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 提交.用apply方法，否则用commit方法
         */
        public static void apply(SharedPreferences.Editor editor) {
            // Any reflection failure falls through to commit, so the edit is still written,
            // synchronously.
            try {
                if (S_APPLY_METHOD != null) {
                    S_APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
            }
            editor.commit();
        }
    }

    public static SharedPreferences init(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void saveObject(String key, Object obj){
        SPUserInfo.put(key,obj);
    }

    public static <T> T readObject(String key, Class<T> clazz){
        try {
            // clazz needs an accessible no-argument constructor; otherwise the exception is
            // printed and null is returned.
            T defaultObject = clazz.newInstance();
            // A missing key returns the new instance without reading storage.
            if (!SPUserInfo.contains(key)) {
                return defaultObject;
            }
            // The default is a new clazz instance, so the stored JSON is decoded as clazz.
            return SPUserInfo.get(key, defaultObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static UserInfo getUserInfo(){
        // The contains check matters: without it, get would try to parse the default's
        // String.valueOf text as JSON.
        if (SPUserInfo.contains("userinfo")) {
            return SPUserInfo.get(MyApp.getApplication().getApplicationContext(), "userinfo", new UserInfo());
        }else {
            return new UserInfo();
        }
    }

    /**
     * Saved as Gson JSON under "userinfo", the key getUserInfo reads.
     */
    public static void setUserInfo(UserInfo userInfo){
        put("userinfo",userInfo);
    }

}
