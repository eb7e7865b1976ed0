// Stand-in for the NetEase kit logger com.netease.yunxin.kit.alog.ALog (writes to android.util.Log).
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
