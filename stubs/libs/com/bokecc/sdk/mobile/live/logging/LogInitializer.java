// Stand-in for the CC live SDK's log set-up (its class name is not known; the SDK's own report
// code calls getInstance().init(Application)). No log files are kept here: ELog goes to logcat.
package com.bokecc.sdk.mobile.live.logging;

import android.app.Application;

public class LogInitializer {
    private static final LogInitializer INSTANCE = new LogInitializer();

    public static LogInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }
}
