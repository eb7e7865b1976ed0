// Stand-in for Tencent Bugly's CrashReport (not served): crash reporting is off; nothing is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
