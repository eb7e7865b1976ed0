/*
 * Reads the screen size from the activity's display metrics, in pixels, or for the width also in
 * dp.
 */
package com.im.omyk.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class UIUtils {

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenWidthInPx(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static float getScreenWidthDp(Activity activity) {
        return px2dip(activity, getScreenWidthInPx(activity));
    }

    /**
     * dp = px / density, so 1080 px at density 3.0 gives 360 dp.
     */
    public static float px2dip(Activity activity, int px) {
        return px / metrics(activity).density;
    }
}
