package com.im.omyk.utils;

import android.os.SystemClock;

/**
 * Click throttling shared by the screens.
 */
public class SystemUtils {
    private static long lastClickTime = -1;

    /**
     * True when at least interval ms have passed since the last accepted click (then this click
     * becomes the last one); false for a click that came too soon.
     */
    public static synchronized boolean isNotFastClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        // a clock behind the last click (it was reset since) counts as a fresh start
        if (lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < interval) return false;
        lastClickTime = now;
        return true;
    }
}
