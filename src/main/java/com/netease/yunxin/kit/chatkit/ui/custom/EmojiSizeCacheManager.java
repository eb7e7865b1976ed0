/*
 * Keeps one process-wide LRU map from image URL to a width/height array, so emoji sizes found once
 * can be reused.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.util.LruCache;

/**
 * Remembers the pixel size (width, height) of emoji images by URL.
 */
public class EmojiSizeCacheManager {
    private static final EmojiSizeCacheManager INSTANCE = new EmojiSizeCacheManager();
    private final LruCache<String, int[]> sizes = new LruCache<>(200);

    public static EmojiSizeCacheManager getInstance() {
        return INSTANCE;
    }

    public int[] get(String url) {
        // android.util.LruCache rejects null keys and values, so a null URL reads as a miss and a
        // null put is dropped.
        return url == null ? null : sizes.get(url);
    }

    public void put(String url, int[] size) {
        if (url != null && size != null) {
            sizes.put(url, size);
        }
    }
}
