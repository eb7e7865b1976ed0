// Stand-in for the NetEase common-ui Permission: asks the Activity for the permissions and reports at once which are granted and which are not.
package com.netease.yunxin.kit.common.ui.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permission {
    public interface PermissionCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenial(List<String> permissionsDenied, List<String> permissionsDeniedForever);

        void onException(Exception e);
    }

    private final Activity activity;
    private final String[] permissions;

    private Permission(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static Permission requirePermissions(Activity activity, String... permissions) {
        return new Permission(activity, permissions);
    }

    public void request(PermissionCallback callback) {
        try {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            }
            if (!denied.isEmpty()) {
                ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0x1e4);
                for (String p : new ArrayList<>(denied)) {
                    if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                        denied.remove(p);
                        granted.add(p);
                    }
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted);
            }
            if (!denied.isEmpty()) {
                callback.onDenial(denied, new ArrayList<>());
            }
        } catch (Exception e) {
            callback.onException(e);
        }
    }
}
