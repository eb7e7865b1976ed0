// Stand-in for the NetEase chatkit-ui SimpleVideoPlayer: a renderer without picture that shows the video's name and length and logs start and end of play.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.alog.ALog;

public class SimpleVideoPlayer extends FrameLayout {
    private static final String TAG = "SimpleVideoPlayer";
    private final Runnable end = () -> ALog.i(TAG, "play end");
    private final TextView label;
    private String path;
    private int seconds;

    public SimpleVideoPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void handlePlay(String path, int seconds) {
        this.path = path;
        this.seconds = seconds;
        label.setText(path == null ? "" : Uri.parse(path).getLastPathSegment() + "  " + seconds + "\"");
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
