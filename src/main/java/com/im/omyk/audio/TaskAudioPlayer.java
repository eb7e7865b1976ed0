/*
 * Singleton that plays one submitted local take at a time through ChatMessageAudioControl,
 * swapping the tapped row's play/pause icon and filling its progress bar. click toggles: when idle
 * it plays the given bean, and when playing it stops and, if a different bean was tapped, starts
 * that one after a 100 ms delay. curStatus is 1 from controller-ready until play ends, and 0
 * otherwise, and that value picks the branch in click.
 */
package com.im.omyk.audio;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.im.omyk.R;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.utils.RxTimerUtil;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable;

import java.util.concurrent.TimeUnit;

public class TaskAudioPlayer {


    public int curStatus = 0;
    private VoiceBean bean;
    private ImageView imageView;
    private ProgressBar progressBar;
    private static TaskAudioPlayer sInstance;

    public static TaskAudioPlayer getInstance() {
        if (sInstance == null) {
            synchronized (TaskAudioPlayer.class) {
                if (sInstance == null) {
                    sInstance = new TaskAudioPlayer();
                }
            }
        }
        return sInstance;
    }

    //播放回调
    private BaseAudioControl.AudioControlListener mAudioControlListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void updatePlayingProgress(Playable playable, long playingSeconds) {
            if (bean != null && progressBar != null) {
                // Seconds are rounded up, then taken as a percentage of mVoiceLength: 2300 gives
                // 3, and with mVoiceLength 10 the bar shows 30.
                long seconds = (long) Math.ceil(playingSeconds / 1000.0);
                double a = (double) seconds / bean.mVoiceLength;
                double p = a * 100;
                int progress = (int) p;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }
        }

        @Override
        public void onAudioControllerReady(Playable playable) {
            //播放准备
            curStatus = 1;
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.ic_task_pause);
            }
        }


        @Override
        public void onEndPlay(Playable playable) {
            //停止播放
            curStatus = 0;
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.ic_task_paly);
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
        }
    };

    public void click(VoiceBean bean, ImageView img, ProgressBar p) {
        if (curStatus == 0) {
            RxTimerUtil.cancel("START_AUDIO_TIME");
            progressBar = p;
            this.bean = bean;
            imageView = img;
            start();
        } else {
            stop();
            if (!isCurBean(bean)) {
                RxTimerUtil.cancel("START_AUDIO_TIME");
                // The delay runs under a key that TaskHttpAudioPlayer also uses, so a later tap
                // cancels a start still pending; tapping the playing bean again only stops it.
                RxTimerUtil.timer(100, "START_AUDIO_TIME", TimeUnit.MILLISECONDS, () -> {
                    progressBar = p;
                    this.bean = bean;
                    imageView = img;
                    start();
                });


            }
        }

    }

    public boolean isCurBean(VoiceBean b) {
        if (b != null && bean != null && b.mRecordPlayableFile != null && bean.mRecordPlayableFile != null) {
            // Beans match by path, and any null bean or file counts as different, so such a tap
            // stops playback and schedules a new start.
            return b.mRecordPlayableFile.getPath().equals(bean.mRecordPlayableFile.getPath());

        }
        return false;
    }

    private void start() {
        if (bean != null && bean.mRecordPlayableFile != null) {
            ChatMessageAudioControl.getInstance().startPlayRecord(bean.mRecordPlayableFile, mAudioControlListener);
        }
    }

    public void stop() {
        // stopAudio is skipped when nothing was started here, so other use of the shared player is
        // left alone.
        if (curStatus != 0) {
            ChatMessageAudioControl.getInstance().stopAudio();
        }
    }
}
