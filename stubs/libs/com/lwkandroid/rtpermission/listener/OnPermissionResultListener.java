// Stand-in for RTPermission (com.lwkandroid.rtpermission.listener.OnPermissionResultListener,
// com.lwkandroid:RTPermissionLib, not on Maven Central).
package com.lwkandroid.rtpermission.listener;

public interface OnPermissionResultListener {
    void onAllGranted(String[] allPermissions);

    void onDeined(String[] deniedPermissions);
}
