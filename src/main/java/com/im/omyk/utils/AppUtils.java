/*
 * Reads and writes login and user state as static helpers. The token, uid, location flag, IM
 * token, phone and VIP flag go through SPStaticUtils, and the user-info object goes through Hawk
 * under ConstantKey.userInfo. Each setter and getter pair shares one key string, so a key change
 * must be made in both.
 */
package com.im.omyk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.bean.HomepageBean;
import com.orhanobut.hawk.Hawk;

public class AppUtils {

    /**
     * True only when the stored token is neither null nor empty.
     */
    public static boolean isLogin() {
        String token = SPStaticUtils.getString("token");
        if (TextUtils.isEmpty(token))
            return false;
        return true;
    }

    public static void setToken(String token) {
        SPStaticUtils.put("token", token);
    }

    public static String getToken() {
        return SPStaticUtils.getString("token");
    }

    public static void setUid(String uid) {
        SPStaticUtils.put("uid", uid);
    }

    public static String getUid() {
        return SPStaticUtils.getString("uid");
    }

    /**
     * A null bean is ignored, so it never clears user info already saved.
     */
    public static void saveUserInfo(HomepageBean.DataBean bean) {
        if (bean != null)
            Hawk.put(ConstantKey.userInfo, bean);
    }

    public static HomepageBean.DataBean getUserInfo() {
        // Returns null when no user info has been stored under this key.
        HomepageBean.DataBean userInfo = Hawk.get(ConstantKey.userInfo, null);
        return userInfo;
    }

    public static void setLocationFirst(String flag) {
        SPStaticUtils.put("LocationFirst", flag);
    }

    public static String getLocationFirst() {
        return SPStaticUtils.getString("LocationFirst");
    }

    //imToken
    public static void setImToken(String flag) {
        SPStaticUtils.put("ImToken", flag);
    }

    public static String getImToken() {
        return SPStaticUtils.getString("ImToken");
    }

    public static void setPhone(String phone) {
        SPStaticUtils.put("Phone", phone);
    }

    public static String getPhone() {
        return SPStaticUtils.getString("Phone");
    }

    public static void setVipFlag(boolean isVip) {
        SPStaticUtils.put("isVip", isVip);
    }

    public static boolean getVipFlag() {
        return SPStaticUtils.getBoolean("isVip");
    }


}
