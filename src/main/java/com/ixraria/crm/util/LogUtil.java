/*
 * Static logging hooks under the tag "CRM"; every method body is empty, so calls have no effect.
 */
package com.ixraria.crm.util;

public class LogUtil {
    public static final String TAG = "CRM";

    public static void i(String mes) {
    }

    public static void d(String mes) {
    }

    public static void e(String mes) {
    }

    public static void e(String mes, Throwable throwable) {
    }
}
