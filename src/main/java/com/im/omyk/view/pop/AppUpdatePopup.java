/*
 * A centered dialog that announces a new version from AppVersionBean. The update button requests
 * write-storage permission with request code 200. If granted, DownloadService starts the download;
 * if denied, the app's settings page opens. When forcingUpdate is true, the dismiss button is
 * hidden.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.Service.DownloadService;
import com.im.omyk.bean.AppVersionBean;
import com.im.omyk.utils.DateUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class AppUpdatePopup extends CenterPopupView {
    private Context context;
    private AppVersionBean bean;
    public AppUpdatePopup(@NonNull Context context, AppVersionBean bean) {
        super(context);
        this.bean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvLeft = (TextView) findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) findViewById(R.id.tvRight);
        TextView tvVersionCode = (TextView) findViewById(R.id.tvVersionCode);
        // Assumes that bean and its data are non-null, as do the forcing flag check and the
        // download URL.
        tvVersionCode.setText("发现新版本 "+bean.getData().getVersionNum());
        tvLeft.setOnClickListener(view -> dismiss());
        tvRight.setOnClickListener(view -> {
            AndPermission.with(context)
                    .requestCode(200)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback(listener)
                    .start();
        });
        // A forced update removes the only way to close the dialog here, which leaves the update
        // button as the one choice.
        if (bean.getData().isForcingUpdate()==true) {
            tvLeft.setVisibility(GONE);
        }else {
            tvLeft.setVisibility(VISIBLE);
        }
    }

    /**
     * Both callbacks act only on request code 200, which matches the request made in onCreate.
     */
    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。
            if (requestCode == 200) {
                //存储卡读写权限
                boolean has = AndPermission.hasPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                // The download starts only if the permission is confirmed held again after the
                // grant callback.
                if (has) {
                    startDownUpgradeApk(bean.getData().getDownloadUrl());
                }
            }
        }
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == 200) {
                Toaster.show("为确保更新成功，请您允许存储权限");
                try {
                    // Opens this app's details page in system settings so the permission can be
                    // granted by hand. A failure to start it is only printed.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void startDownUpgradeApk(String url) {
        // A static flag on the service makes repeated taps do nothing while a download is already
        // running.
        if (DownloadService.isIntentServiceRunning) {
            return;
        }
        // The file name is "omyk", then the DateUtil.getCurrentDate3 string, then ".apk".
        String downloadPath = "omyk"+ DateUtil.getCurrentDate3() + ".apk";
        DownloadService.launch(context, url, downloadPath);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_update;
    }
}
