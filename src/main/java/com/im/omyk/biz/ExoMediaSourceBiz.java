/*
 * A double-checked singleton keeps one DefaultDataSourceFactory built from the application
 * context. getMediaSource turns each url into a Uri and wraps it in a new progressive source over
 * that shared factory.
 */
package com.im.omyk.biz;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Builds ExoPlayer media sources for audio/video urls (http(s), file paths or content uris),
 * sharing one data source factory.
 */
public class ExoMediaSourceBiz {
    /**
     * volatile lets the double-checked getInstance skip the lock once the field is set, without
     * ever seeing a partly built object.
     */
    private static volatile ExoMediaSourceBiz mInstance;
    private final DataSource.Factory dataSourceFactory;

    private ExoMediaSourceBiz(Context context) {
        // The second argument is the user agent string the factory's http requests send.
        dataSourceFactory = new DefaultDataSourceFactory(context, "omyk");
    }

    public static ExoMediaSourceBiz getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ExoMediaSourceBiz.class) {
                if (mInstance == null) mInstance = new ExoMediaSourceBiz(context.getApplicationContext());
            }
        }
        return mInstance;
    }

    public MediaSource getMediaSource(String url) {
        Uri uri = url != null && url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url == null ? "" : url);
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }
}
