package com.im.omyk.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its temporary files.
 */
public class StorageUtils {

    /** The app's external cache dir (internal cache when there is no external storage), created if missing. */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
