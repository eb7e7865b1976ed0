// Stand-in for the NetEase corekit-im audioplayer.BaseAudioControl: a player without sound that reports ready, progress each second and end after the duration.
package com.netease.yunxin.kit.corekit.im.audioplayer;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAudioControl {
    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Playable playing;
    private AudioControlListener listener;
    private long position;
    /**
     * This stub never plays the Playable's audio, unlike the kit's control; the tick only advances
     * a position by 1000 ms each second until the duration is reached.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(position + 1000, playing.getDuration());
            if (listener != null) {
                listener.updatePlayingProgress(playing, position);
            }
            if (position >= playing.getDuration()) {
                stopAudio();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void startPlayRecord(Playable playable, AudioControlListener l) {
        stopAudio();
        playing = playable;
        listener = l;
        position = 0;
        if (l != null) {
            l.onAudioControllerReady(playable);
        }
        handler.postDelayed(tick, Math.min(1000, Math.max(0, playable.getDuration())));
    }

    public boolean isPlayingAudio() {
        return playing != null;
    }

    public void stopAudio() {
        handler.removeCallbacks(tick);
        Playable p = playing;
        AudioControlListener l = listener;
        playing = null;
        listener = null;
        if (p != null && l != null) {
            l.onEndPlay(p);
        }
    }
}
