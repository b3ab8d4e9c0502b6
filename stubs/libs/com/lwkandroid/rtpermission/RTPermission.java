// Stand-in for RTPermission (com.lwkandroid.rtpermission.RTPermission, not on Maven Central):
// asks Android for runtime permissions. Those not yet granted are requested through a headless
// fragment, which gets Android's answer and reports all granted, or the denied ones.
// The activity must be a FragmentActivity (every caller's screen is an AppCompatActivity).
package com.lwkandroid.rtpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RTPermission {
    private static final int REQUEST_CODE = 0x5254;

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void start(Activity activity, OnPermissionResultListener listener) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                listener.onAllGranted(permissions);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.all = permissions;
            fragment.missing = missing.toArray(new String[0]);
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, null).commitAllowingStateLoss();
        }
    }

    /** Public with a no-arg constructor as Android needs; one recreated without a request leaves. */
    public static class RequestFragment extends Fragment {
        String[] all;
        String[] missing;
        OnPermissionResultListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty answer means the request was cancelled: all asked are denied.
            List<String> denied = new ArrayList<>();
            if (permissions.length == 0) {
                denied.addAll(Arrays.asList(missing));
            }
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                listener.onAllGranted(all);
            } else {
                listener.onDeined(denied.toArray(new String[0]));
            }
        }
    }
}
