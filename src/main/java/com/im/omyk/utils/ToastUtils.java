package com.im.omyk.utils;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;

/**
 * Checks an HTTP result envelope and shows its message when it failed.
 */
public class ToastUtils {

    /** True for code "200"; otherwise shows the server's msg (or a generic error) and returns false. */
    public static boolean toastHttpSuccess(ResultBean<?> bean) {
        if (bean != null && "200".equals(bean.getCode())) return true;
        String msg = bean == null ? null : bean.getMsg();
        Toaster.show(TextUtils.isEmpty(msg) ? "服务器错误,请稍后再试" : msg);
        return false;
    }
}
