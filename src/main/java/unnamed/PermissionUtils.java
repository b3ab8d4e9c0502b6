/*
 * Checks runtime permissions. Any device below API 23 counts as granted, and a null context counts
 * as denied.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // Below API 23, permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public static boolean hasStoragePermission(Context context) {
        // Returns true when either read or write storage is granted, not only when both are.
        for (String permission : storagePermissions) {
            if (hasPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }
}
