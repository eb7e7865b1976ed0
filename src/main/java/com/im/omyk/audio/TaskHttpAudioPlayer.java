/*
 * A toggle player like TaskAudioPlayer, but for TaskVoiceBean items identified by url; each start
 * wraps url and mVoiceLength in a new PlayableFile and plays it through ChatMessageAudioControl.
 * click plays at once when idle, and otherwise stops and, for a different item, starts it 100 ms
 * later. curStatus follows the listener, which sets 1 when ready and 0 when play ends, and the
 * row's icon and progress bar change with it.
 */
package com.im.omyk.audio;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.im.omyk.R;
import com.im.omyk.bean.TaskVoiceBean;
import com.im.omyk.utils.RxTimerUtil;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable;

import java.util.concurrent.TimeUnit;

public class TaskHttpAudioPlayer {


    /**
     * 0 means nothing is playing from here; the listener sets 1 when ready and 0 when play ends.
     */
    public int curStatus = 0;
    private TaskVoiceBean bean;
    private ImageView imageView;
    private ProgressBar progressBar;
    private static TaskHttpAudioPlayer sInstance;

    public static TaskHttpAudioPlayer getInstance() {
        if (sInstance == null) {
            synchronized (TaskHttpAudioPlayer.class) {
                if (sInstance == null) {
                    sInstance = new TaskHttpAudioPlayer();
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
                // Rounds up before dividing: 4100 gives 5, and with mVoiceLength 20 the progress
                // is 25.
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

    public void click(TaskVoiceBean bean, ImageView img, ProgressBar p) {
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
                // Uses the same timer key as TaskAudioPlayer, so a later tap in either player
                // cancels a pending delayed start.
                RxTimerUtil.timer(100, "START_AUDIO_TIME", TimeUnit.MILLISECONDS, () -> {
                    progressBar = p;
                    this.bean = bean;
                    imageView = img;
                    start();
                });


            }
        }

    }

    public boolean isCurBean(TaskVoiceBean b) {
        // Items compare by url string, and a null bean or url never matches.
        if (b != null && bean != null && b.url != null && bean.url != null) {
            return b.url.equals(bean.url);
        }
        return false;
    }

    private void start() {
        if (bean != null && bean.url != null) {
            // A new PlayableFile is made for each start, from the url and with mVoiceLength as its
            // length.
            ChatMessageAudioControl.getInstance().startPlayRecord(new PlayableFile(bean.url, bean.mVoiceLength), mAudioControlListener);
        }
    }

    public void stop() {
        if (curStatus != 0) {
            ChatMessageAudioControl.getInstance().stopAudio();
        }
    }
}
