package com.im.omyk.utils;

import android.app.Activity;

import java.io.File;
import java.util.Locale;

/**
 * The setting screen's "clear cache": sizes and empties the app's internal and external cache dirs.
 */
public class MyDataCleanManager {

    /** Total size of the cache dirs as "0K", "12.5KB", "3.2MB" or "1.1GB". */
    public static String getTotalCacheSize(Activity context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything inside the cache dirs (the dirs themselves stay). */
    public static void clearAllCache(Activity context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) return "0K";
        if (kb < 1024) return String.format(Locale.US, "%.1fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.1fMB", mb);
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File f : children) size += sizeOf(f);
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            clear(f);
            f.delete();
        }
    }
}
