// Stand-in for the OpenInstall attribution SDK (not served): no attribution; install data is empty, reports go nowhere.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context, Configuration configuration) {
    }

    /**
     * Answers on the main looper with install data that has no channel and no bound data.
     */
    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    public static void reportRegister() {
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
    }
}
