// Stand-in for the CC live SDK's version holder beside its report code
// (com.bokecc.sdk.mobile.live.util.report): name(app) reads the app's version name.
package com.bokecc.sdk.mobile.live.util.report;

import android.app.Application;
import android.content.pm.PackageManager;

public class Versions {
    public static String appVersion = "";

    public static String name(Application application) {
        try {
            appVersion = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        return appVersion;
    }
}
