// Stand-in for the Pangle ad SDK's entry TTAdSdk (not served): init succeeds, but no ad service is reachable, so every splash load fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    /** Error code of a load that got no ad. */
    public static final int NO_AD = 20001;

    private static final TTAdManager MANAGER = context -> (slot, listener, timeout) ->
            new Handler(Looper.getMainLooper()).post(() -> listener.onSplashLoadFail(
                    new CSJAdError(NO_AD, "no ad: ad service unavailable (slot " + slot.getCodeId() + ")")));

    /** Answers success on the main looper. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
