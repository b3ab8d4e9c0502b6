// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.logging.ELog): logs to logcat.
package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

public class ELog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
