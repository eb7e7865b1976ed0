/*
 * Popup that explains why the app asks for permissions, building one explanatory line for each
 * recognised permission in the list it is given. onCreate fills the text view once from that list.
 * The one-argument constructor passes null, which leaves the layout's own text in place.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.pop;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.PopupPermissionBinding;

import java.util.List;

public class PermissionPopup extends PositionPopupView {
    private PopupPermissionBinding binding;

    private final Context context;
    /**
     * May be null; the order of this list sets the order of the lines.
     */
    private final List<String> allPermissions;

    public PermissionPopup(@NonNull Context context, List<String> allPermissions) {
        super(context);
        this.context = context;
        this.allPermissions = allPermissions;
    }

    public PermissionPopup(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.binding = PopupPermissionBinding.bind(this.getPopupImplView());
        StringBuilder permissions = new StringBuilder();
        if (null != allPermissions) {
            // Each entry is compared with seven known permissions. An unmatched entry adds
            // nothing, and an entry listed twice adds its line twice.
            for (String permission : allPermissions) {
                if (Manifest.permission.CAMERA.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的相机，用于拍摄图片发布动态等功能。\n");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    permissions.append("“Omyk”请求您的存储权限(媒体和文件)，用于更新应用、头像图片设置、保存图片功能。\n");
                }
                if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的麦克风用于录制音频、发送语音消息、拍摄视频、发布视频动态功能。\n");
                }
                if (Manifest.permission.READ_CALENDAR.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的日历，用于商品预约提醒功能。\n");
                }
                if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的悬浮窗用于小窗播放视频及小窗直播预览功能。\n");
                }
                if (Manifest.permission.ACCESS_NOTIFICATION_POLICY.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的通知栏,以便于在通知栏中看到下载进度。\n");
                }
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                    permissions.append("“Omyk”请求访问您的位置信息,以便于查看您与好友的距离信息。\n");
                }
            }
            // 去掉末尾的换行符
            if (permissions.length() > 0) {
                // The length check keeps setLength from going below zero when no line was added;
                // an empty or wholly unrecognised list sets an empty text.
                permissions.setLength(permissions.length() - 1);
            }
            binding.tvPermission.setText(permissions.toString());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permission;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

}
