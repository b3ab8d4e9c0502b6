// Stand-in for JPush (cn.jpush.android.api.JPushInterface, Jiguang push SDK, not on Maven Central).
// No push service here: init makes a registration id on the device once and keeps it in the app's
// SharedPreferences, so the app can hand it to its own server as it would the real one.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    private static final String PREFS = "jpush";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Makes the registration id on the first run; later runs keep the stored one. */
    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format("%02x", b));
            }
            sp.edit().putString(KEY_REGISTRATION_ID, id.substring(0, 19)).commit();
        }
    }

    /** The id made by init, or "" before init has run (as the SDK answers before registering). */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
