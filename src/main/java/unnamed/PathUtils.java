/*
 * Static lookups that never throw: the running app's package info is fetched anew on each call
 * through MyApp.myApp, and the version getters fall back when that fails.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import com.ixraria.crm.MyApp;

/**
 * The storage root and the app and device details written to the crash log.
 */
public class PathUtils {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static PackageInfo packageInfo() {
        try {
            // Any failure, including MyApp.myApp not yet being set, yields null.
            return MyApp.myApp.getPackageManager().getPackageInfo(MyApp.myApp.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // Without package info the name is empty and the code is 0.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
