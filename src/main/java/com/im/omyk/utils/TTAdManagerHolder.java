package com.im.omyk.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.im.omyk.event.AdStartEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts the ad SDK and hands out its TTAdManager. The splash waits for the AdStartEvent posted
 * when the start ends; it is posted on failure too, so the app never stops at the splash.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdConfig config = new TTAdConfig.Builder().appId("YOUR_AD_APP_ID").build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                EventBus.getDefault().post(new AdStartEvent());
            }

            @Override
            public void fail(int code, String msg) {
                Logger.e("ad sdk init failed: " + code + " " + msg);
                EventBus.getDefault().post(new AdStartEvent());
            }
        });
    }
}
