// Stand-in for the NetEase corekit-im repo.SettingRepo.
package com.netease.yunxin.kit.corekit.im.repo;

public class SettingRepo {
    private static boolean showReadStatus = true;

    public static void setShowReadStatus(boolean show) {
        showReadStatus = show;
    }
}
