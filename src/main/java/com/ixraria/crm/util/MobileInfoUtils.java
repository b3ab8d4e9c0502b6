/*
 * Chooses a settings screen by the lower-cased manufacturer name: a known brand gets its own
 * auto-start manager component. The component is used only if some activity resolves it; otherwise
 * the same intent is turned into the app-details request for this package.
 */
package com.ixraria.crm.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the phone maker's auto-start settings, or the app's details page when the maker is not
 * known or its settings screen is missing.
 */
public class MobileInfoUtils {

    public static void jumpStartInterface(Context context) {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from another
        // context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String brand = Build.MANUFACTURER.toLowerCase();
        ComponentName component = null;
        if (brand.contains("xiaomi")) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            component = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
        }
        if (component != null) {
            intent.setComponent(component);
            // A brand's screen may be absent on a given device or system version; checking here
            // avoids an ActivityNotFoundException and falls through to the details page instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        // The component is cleared so the intent resolves by the details action and is not sent to
        // the brand screen that failed to resolve.
        intent.setComponent(null);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
