// Stand-in for the NetEase common-ui ToastX.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastX {
    public static void showShortToast(String text) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
            // no application yet: nothing to show on
        }
    }
}
