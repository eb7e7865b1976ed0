/*
 * A positioned XPopup view that shows one Chinese explanation line for each recognised Android
 * permission name in the given list. The text is built in onCreate, once the layout binding
 * exists. Unrecognised names add nothing, and a null list leaves the text view untouched.
 */
package com.im.omyk.view;

import android.content.Context;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupPermissionBinding;
import com.lxj.xpopup.core.PositionPopupView;

import java.util.List;

public class PermissionPopup extends PositionPopupView {
    private final Context context;
    /**
     * Null when the one-argument constructor is used. The list order decides the line order, and a
     * name that appears twice produces its line twice.
     */
    private final List<String> allPermissions;
    private PopupPermissionBinding binding;

    public PermissionPopup(Context context, List<String> allPermissions) {
        super(context);
        this.context = context;
        this.allPermissions = allPermissions;
    }

    public PermissionPopup(Context context) {
        this(context, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permission;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the implementation view inflated from the layout that getImplLayoutId returns.
        binding = PopupPermissionBinding.bind(getPopupImplView());
        StringBuilder desc = new StringBuilder();
        if (allPermissions != null) {
            // Each entry is compared with every constant, so each entry adds at most one line.
            for (String s : allPermissions) {
                if ("android.permission.CAMERA".equals(s)) {
                    desc.append("“Omyk”请求访问您的相机，用于拍摄图片发布动态等功能。\n");
                }
                if ("android.permission.READ_EXTERNAL_STORAGE".equals(s)) {
                    desc.append("“Omyk”请求您的存储权限(媒体和文件)，用于更新应用、头像图片设置、保存图片功能。\n");
                }
                if ("android.permission.RECORD_AUDIO".equals(s)) {
                    desc.append("“Omyk”请求访问您的麦克风用于录制音频、发送语音消息、拍摄视频、发布视频动态功能。\n");
                }
                if ("android.permission.READ_CALENDAR".equals(s)) {
                    desc.append("“Omyk”请求访问您的日历，用于商品预约提醒功能。\n");
                }
                if ("android.permission.SYSTEM_ALERT_WINDOW".equals(s)) {
                    desc.append("“Omyk”请求访问您的悬浮窗用于小窗播放视频及小窗直播预览功能。\n");
                }
                if ("android.permission.ACCESS_NOTIFICATION_POLICY".equals(s)) {
                    desc.append("“Omyk”请求访问您的通知栏,以便于在通知栏中看到下载进度。\n");
                }
                if ("android.permission.ACCESS_COARSE_LOCATION".equals(s)) {
                    desc.append("“Omyk”请求访问您的位置信息,以便于查看您与好友的距离信息。\n");
                }
            }
            // drop the trailing newline
            if (desc.length() > 0) {
                // For example, a camera match and an audio match give "A\nB\n", which becomes
                // "A\nB".
                desc.setLength(desc.length() - 1);
            }
            // If nothing matched, the text is set to an empty string.
            binding.tvPermission.setText(desc.toString());
        }
    }
}
