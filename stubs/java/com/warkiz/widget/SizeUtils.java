// Stand-in for IndicatorSeekBar's SizeUtils (com.github.warkiz:IndicatorSeekBar, not served): dp to pixels.
package com.warkiz.widget;

import android.content.Context;

public class SizeUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
