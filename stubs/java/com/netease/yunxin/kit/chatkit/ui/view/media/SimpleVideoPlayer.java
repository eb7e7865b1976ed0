// Stand-in for the NetEase chatkit-ui SimpleVideoPlayer: a renderer without picture that logs start and end of play.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.netease.yunxin.kit.alog.ALog;

public class SimpleVideoPlayer extends FrameLayout {
    private static final String TAG = "SimpleVideoPlayer";
    private final Runnable end = () -> ALog.i(TAG, "play end");
    private String path;
    private int seconds;

    public SimpleVideoPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void handlePlay(String path, int seconds) {
        this.path = path;
        this.seconds = seconds;
        onResume();
    }

    public void onResume() {
        if (path != null) {
            ALog.i(TAG, "play start: " + path);
            removeCallbacks(end);
            postDelayed(end, seconds * 1000L);
        }
    }

    public void onPause() {
        removeCallbacks(end);
    }

    public void onDestroy() {
        removeCallbacks(end);
        path = null;
    }
}
