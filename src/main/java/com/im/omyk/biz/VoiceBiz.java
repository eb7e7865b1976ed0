/*
 * Plays one greeting voice clip at a time through a single ExoPlayer kept in a process-wide
 * instance. playAudio swaps in a new source, tells the previous caller's listener that its clip
 * was stopped, and forwards player state changes to the new caller. stopAll halts playback and
 * sends the current listener the same notice. PlayerEventListener is the callback type callers
 * extend; every event is only logged unless overridden, and onStopAll is an empty hook.
 */
package com.im.omyk.biz;

import android.content.Context;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.List;

/**
 * 招呼语语音的工具类
 */
public class VoiceBiz {

    private Context mContext;
    public static final String TAG = "GreetVoiceUtils";

    private static VoiceBiz instance;

    private SimpleExoPlayer mPlayer;

    private PlayerEventListener mStateListener;

    public static VoiceBiz getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceBiz.class) {
                if (instance == null) {
                    // Keeps the application context, so the shared instance never holds an
                    // Activity.
                    instance = new VoiceBiz(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Listeners to notify on stop; after playAudio it holds exactly one entry, the latest
     * caller's.
     */
    private List<PlayerEventListener> allListenenr;

    private VoiceBiz(Context context) {
        mContext = context;
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        // Set once here, so each prepare in playAudio starts playback as soon as the source is
        // ready.
        mPlayer.setPlayWhenReady(true);
        allListenenr = new ArrayList<>();
    }

    public void playAudio(String url, PlayerEventListener eventListener) {
        MediaSource mediaSource = ExoMediaSourceBiz.getInstance(mContext).getMediaSource(url);
        // Earlier listeners get onStopAll only if audio is actually playing. A clip that is still
        // buffering or paused is replaced without that notice, because the list is cleared below
        // either way.
        if (mPlayer != null &&mPlayer.isPlaying()){
            mPlayer.stop();
            //添加的监听全部停止播放
            if(null != allListenenr && !allListenenr.isEmpty()){
                for (PlayerEventListener listener : allListenenr) {
                    listener.onStopAll();
                }
            }
        }
        allListenenr.clear();
        allListenenr.add(eventListener);
        mPlayer.setMediaSource(mediaSource);
        mPlayer.prepare();
        // Only one forwarding listener is attached at a time; without this removal, older callers
        // would keep getting state changes for the new clip.
        if (mStateListener != null) {
            mPlayer.removeListener(mStateListener);
        }
        // The wrapper passes on only state changes; the caller's other overrides are never
        // registered with the player.
        mStateListener = new PlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                if (eventListener != null) {
                    eventListener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        };
        mPlayer.addListener(mStateListener);
    }

    public void stopAll(){
        if (mPlayer != null){
            mPlayer.stop();
        }
        //添加的监听全部停止播放
        if(null != allListenenr && !allListenenr.isEmpty()){
            for (PlayerEventListener listener : allListenenr) {
                listener.onStopAll();
            }
        }
        // The forwarding listener stays attached, so a state change caused by stop can still reach
        // the last caller's onPlayerStateChanged.
        allListenenr.clear();
    }


    public static class PlayerEventListener implements Player.Listener{
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            ALog.i(TAG, "onTracksChanged " + trackGroups);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            ALog.i(TAG, "onLoadingChanged " + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            ALog.i(TAG, "onPlayerStateChanged " + playWhenReady + " " + playbackState);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            ALog.i(TAG, "repeatMode " + repeatMode);

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            ALog.i(TAG, "onShuffleModeEnabledChanged " + shuffleModeEnabled);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            ALog.i(TAG, "onPositionDiscontinuity " + reason);

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            ALog.i(TAG, "onPlaybackParametersChanged " + playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            ALog.i(TAG, "playAudio onSeekProcessed");
        }

        /**
         * Empty by default; override it to reset the UI when playback is stopped for another clip
         * or by stopAll.
         */
        public void onStopAll(){

        }
    }
}
