/*
 * Requests a set of runtime permissions chosen by the "type" intent extra, then closes itself once
 * the request resolves. onCreate picks the permission array and calls getPermission. getPermission
 * first shows an explanatory PermissionPopup if any permission is missing, then always starts the
 * AndPermission request with code 200. The listener dismisses the popup and finishes the activity
 * on denial, or on success once every requested permission is held.
 */
package com.im.omyk.ui.Activity;

import android.Manifest;
import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityTransparentBinding;
import com.im.omyk.view.PermissionPopup;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransparentActivity extends CommonActivity<ActivityTransparentBinding> {

    /**
     * Static, so it is shared across instances; a type that matches none of the three branches
     * keeps the array from the previous launch, or this empty initial array.
     */
    private static String[] REQUESTED_PERMISSIONS = new String[]{
    };

    PermissionPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply the type extra: getStringExtra returns null when the extra is
        // absent, and equals would then throw.
        String type = getIntent().getStringExtra("type");
        if (type.equals("ACTION_TYPE_RECORD")) {
            REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.RECORD_AUDIO,
            };
        } else if (type.equals("ACTION_TYPE_ALBUM")) {
            REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        } else if (type.equals("ACTION_TYPE_TAKE_CAMERA")) {
            REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
            };
        }
        getPermission();
    }

    private void getPermission() {

        // The popup appears only while a permission is missing, but the request below runs in
        // either case.
        if (!AndPermission.hasPermission(this, Arrays.asList(REQUESTED_PERMISSIONS))) {
            List<String> permissions = new ArrayList<>();
            permissions.addAll(Arrays.asList(REQUESTED_PERMISSIONS));
            popup = new PermissionPopup(this, permissions);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                    .dismissOnTouchOutside(false)  //点击外部是否关闭弹窗
                    .autoDismiss(true)
                    .hasShadowBg(true) // 是否显示半透明的背景
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(popup)
                    .show();
        }

        // Request code 200 is the value both listener callbacks check before acting.
        AndPermission
                .with(this)
                .requestCode(200)
                .permission(REQUESTED_PERMISSIONS)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (popup != null) popup.dismiss();
            if (requestCode == 200) {
                // Success is confirmed by re-checking the whole array, so the activity finishes
                // only when every requested permission is held.
                if (AndPermission.hasPermission(TransparentActivity.this, Arrays.asList(REQUESTED_PERMISSIONS))) {
                    Toaster.show("授权成功");
                    finish();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Any denial dismisses the popup, shows the notice and closes the activity.
            if (popup != null) popup.dismiss();
            if (requestCode == 200) {
                Toaster.show("定位权限已被拒绝，部分功能可能会无法使用，如需使用请手动开启权限");
                finish();
            }
        }
    };
}
