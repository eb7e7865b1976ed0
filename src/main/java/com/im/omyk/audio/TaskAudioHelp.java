/*
 * Drives a record-then-review panel in which the record button cycles through WaitRecord,
 * Recording, WaitPlay and Playing, and onRecord routes each press by the button's current status.
 * The NIM AudioRecorder reports through mAudioRecordCallback, which fills cacheBean and moves the
 * state on, while ChjTimer ticks update the elapsed time and the button's progress. Playback of
 * the take goes through the shared ChatMessageAudioControl, whose listener switches between
 * Playing and WaitPlay. Submitting copies cacheBean into a new TaskAudioAdapter item and resets
 * the panel, and init must run before the click handlers and the adapter exist.
 */
package com.im.omyk.audio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.im.omyk.adapter.TaskAudioAdapter;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.databinding.ActivitySubmitTaskBinding;
import com.im.omyk.utils.ChjTimer;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.view.RecordView;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl;
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 功能：录音工具类
 */
public class TaskAudioHelp implements View.OnClickListener {

    public static final String TAG = "TaskAudioHelp";
    /**
     * Formats a millisecond count as minutes and seconds, so 65000 gives "01:05"; the initializer
     * below sets the zone to UTC so the local offset does not shift the result.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
    {
        // Runs before the constructor body, so the format is ready before any callback uses it.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private ActivitySubmitTaskBinding viewBinding;
    private Context context;
    private AudioRecorder mAudioRecorder;
    /**
     * Passed to AudioRecorder as its maximum duration, while minVoiceTime is compared against the
     * timer's whole-second count in cacheBean.mVoiceLength.
     */
    private int maxVoiceTime = 60;
    private int minVoiceTime = 3;
    /**
     * Holds the take in progress and is reused across recordings, which is why submit copies its
     * fields into a fresh VoiceBean.
     */
    private VoiceBean cacheBean;
    public TaskAudioAdapter mAdapter;
    private ChjTimer chjTimer;
    //录音回调
    private IAudioRecordCallback mAudioRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {

        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // The file is kept as soon as recording begins, so onRecordReachedMaxTime can build
            // its playable file from this path.
            cacheBean.mVoiceFile = audioFile;
            setRecordState(RecordView.RecordStatus.Recording);
            // Marks that a start was reported; onRecordFail shows the failure toast only when this
            // is set.
            bStarted = true;
            startTimer();
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            stopTimer();
            cacheBean.mVoiceFile = audioFile;
            cacheBean.mRecordPlayableFile = new PlayableFile(cacheBean.mVoiceFile.getPath(), audioLength);
            setRecordState(RecordView.RecordStatus.WaitPlay);
            // audioLength / 1000.0 is a double division done before Math.ceil, so the stored length is
            // whole seconds rounded up: 3500 gives 4.
            cacheBean.mVoiceFileLength = (long) Math.ceil(audioLength / 1000.0);
            ALog.i(TAG, "audioLength:" + (long) Math.ceil(audioLength / 1000.0));

        }

        @Override
        public void onRecordFail() {
            setRecordState(RecordView.RecordStatus.WaitRecord);
            if (bStarted) {
                ToastUtils.showShort("录音失败，请重试");
            }
            stopTimer();
        }

        @Override
        public void onRecordCancel() {
            setRecordState(RecordView.RecordStatus.WaitRecord);
            stopTimer();
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            //录音达到最长时间，终止录音
            cacheBean.mRecordPlayableFile = new PlayableFile(cacheBean.mVoiceFile.getPath(), maxTime);
            // maxTime / 1000 is integer division done before Math.ceil, so the length is truncated
            // to whole seconds: 60500 would give 60.
            cacheBean.mVoiceFileLength = (long) Math.ceil(maxTime / 1000);

            // maxTime is formatted as milliseconds, so the timer shows the cap itself rather than
            // the last tick.
            String sb = dateFormat.format(maxTime);
            viewBinding.voiceLayout.recordTimer.setText(sb);
            chjTimer.stop();
            setRecordState(RecordView.RecordStatus.WaitPlay);
        }
    };
    boolean bStarted;

    /**
     * Only stores the binding and context; views and the adapter are wired up in init.
     */
    public TaskAudioHelp(Context mContext, ActivitySubmitTaskBinding voiceLayout) {
        viewBinding = voiceLayout;
        context = mContext;
        cacheBean = new VoiceBean();
    }

    /**
     * Puts the panel in its idle layout: the add button shows, the recorder is hidden, and the
     * list shows only if it has items.
     */
    public void init() {
        viewBinding.voiceLayout.btnAddVoice.setVisibility(View.VISIBLE);
        viewBinding.voiceLayout.recordLayout.setVisibility(View.GONE);
        showVoiceListLayout();
//        初始化语音消息
        viewBinding.voiceLayout.voiceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TaskAudioAdapter();
        viewBinding.voiceLayout.voiceRecyclerView.setAdapter(mAdapter);
        // Starts with an empty list so that addData on submit can append to it.
        mAdapter.setNewInstance(new ArrayList<>());
        //点击事件注册
        viewBinding.voiceLayout.viewRecord.setOnClickListener(this);
        viewBinding.voiceLayout.recordAgainView.setOnClickListener(this);
        viewBinding.voiceLayout.recordSubmitView.setOnClickListener(this);
    }


    //    添加录音
    public void clickAddAudio() {
        // List playback is stopped first because it uses the same ChatMessageAudioControl player
        // as the review playback here.
        TaskAudioPlayer.getInstance().stop();
        viewBinding.voiceLayout.btnAddVoice.setVisibility(View.GONE);
        viewBinding.voiceLayout.recordLayout.setVisibility(View.VISIBLE);
        showVoiceListLayout();
        // Acts on the button's current status; from WaitRecord this begins a recording.
        onRecord();
    }

    /**
     * 控制语音消息链表可见性
     */
    private void showVoiceListLayout() {
        // mAdapter is null before init, so the list stays hidden until at least one take has been
        // submitted.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            viewBinding.voiceLayout.voiceListLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.voiceLayout.voiceListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        //按钮控制
        if (v == viewBinding.voiceLayout.viewRecord) {
            onRecord();
        }
        if (v == viewBinding.voiceLayout.recordAgainView) {
            resetRecorder();
        }
        if (v == viewBinding.voiceLayout.recordSubmitView) {
            // Copies the fields into a new VoiceBean because cacheBean stays in use for the next
            // recording and would otherwise be shared with the list item.
            VoiceBean tmp = new VoiceBean();
            tmp.mVoiceFile = cacheBean.mVoiceFile;
            tmp.mVoiceLength = cacheBean.mVoiceLength;
            tmp.mVoiceFileLength = cacheBean.mVoiceFileLength;
            tmp.mRecordPlayableFile = cacheBean.mRecordPlayableFile;
            if (mAdapter != null) {
                mAdapter.addData(tmp);
            }
            // Clears the panel after adding; the delayed task in setRecordState then collapses it
            // back to the add button.
            resetRecorder();
        }
    }

    /**
     * 录音状态控制
     */
    public void onRecord() {
        //设置录音状态
        RecordView.RecordStatus status = viewBinding.voiceLayout.viewRecord.getCurrentStatus();
        // Each press advances the cycle: WaitRecord starts, Recording stops once long enough,
        // WaitPlay plays the take, and Playing stops playback.
        switch (status) {
            //可以录音
            case WaitRecord:
                startRecord();
                break;
            //正在录音
            case Recording:
                // mVoiceLength counts whole seconds from the timer, and it must reach
                // minVoiceTime. Stopping first becomes possible at 3.
                if (cacheBean.mVoiceLength >= minVoiceTime) {  //达到合理时长
                    // WaitPlay is set later, when onRecordSuccess reports the finished file.
                    stopRecord();
                } else {
                    //时长太短
                    tooShortAlert();
                }
                break;

            //等待播放
            case WaitPlay:
                playRecord();
                break;
            //正在播放
            case Playing:
                stopPlay();
                break;
        }
        ;
    }

    private void tooShortAlert() {
        ToastUtils.showShort(String.format("最少录制" + minVoiceTime + "秒"));
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        // The recorder is created once and then reused, so its callback and limit are fixed at
        // first use.
        initAudioRecorder();
        mAudioRecorder.startRecord();

    }


    /**
     * 初始化音频录制
     */
    private void initAudioRecorder() {

        if (mAudioRecorder == null) {
            mAudioRecorder = new AudioRecorder(context, RecordType.AAC, maxVoiceTime, mAudioRecordCallback);
        }
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // chjTimer is null only if startTimer never ran; otherwise the button returns to
        // WaitRecord until onRecordSuccess sets WaitPlay, and completeRecord(false) ends the take
        // without the cancel flag that resetRecorder and release pass.
        if (chjTimer != null) {
            chjTimer.stop();
            setRecordState(RecordView.RecordStatus.WaitRecord);
        }
        // 结束语音录制
        mAudioRecorder.completeRecord(false);
    }

    /**
     * 播放录音
     */
    private void playRecord() {
        // Without a finished take there is nothing to play, so the button falls back to
        // WaitRecord.
        if (cacheBean != null && cacheBean.mRecordPlayableFile != null) {
            // Progress and state changes come back through mAudioControlListener.
            ChatMessageAudioControl.getInstance().startPlayRecord(cacheBean.mRecordPlayableFile, mAudioControlListener);
        } else {
            setRecordState(RecordView.RecordStatus.WaitRecord);
        }

    }

    private void switchActionState(boolean show) {
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift when
        // the buttons appear.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        viewBinding.voiceLayout.recordAgainView.setVisibility(visibility);
        viewBinding.voiceLayout.recordSubmitView.setVisibility(visibility);
    }

    /**
     * 设置录音状态
     *
     * @param status 状态
     */
    private void setRecordState(RecordView.RecordStatus status) {
        // The adapter receives the state as well; it is null until init.
        if (mAdapter != null) {
            mAdapter.setRecordState(status);
        }
        viewBinding.voiceLayout.viewRecord.setCurrentStatus(status);  //录音按钮状态更新
        // The page's submit view is hidden in every state except WaitRecord and is shown again
        // only by the delayed task below.
        if (status != RecordView.RecordStatus.WaitRecord) {
            viewBinding.tvSubmit.setVisibility(View.GONE);
        }

        //两侧滚动显示
        if (status == RecordView.RecordStatus.Recording || status == RecordView.RecordStatus.Playing) {
            viewBinding.voiceLayout.recordLeft.setVisibility(View.VISIBLE);
            viewBinding.voiceLayout.recordRight.setVisibility(View.VISIBLE);
        } else {
            viewBinding.voiceLayout.recordLeft.setVisibility(View.INVISIBLE);
            viewBinding.voiceLayout.recordRight.setVisibility(View.INVISIBLE);
        }
        //重录 提交控制
        switch (status) {
            // Re-record and submit are offered only once a take exists, that is, in WaitPlay and
            // Playing.
            case WaitRecord:
            case Recording:
                switchActionState(false);
                break;
            default:
                switchActionState(true);
        }
//定时关闭录音
        if (status == RecordView.RecordStatus.WaitRecord) {
            // Cancelling the named timer first leaves only the latest pending collapse, which
            // fires after 120 ms and re-checks the status, so a recording started in between keeps
            // the panel open.
            RxTimerUtil.cancel("HIDE_RECORD_LAYOUT_TIMER");
            RxTimerUtil.timer(120, "HIDE_RECORD_LAYOUT_TIMER", TimeUnit.MILLISECONDS, () -> {
                if (viewBinding.voiceLayout.viewRecord.getCurrentStatus() == RecordView.RecordStatus.WaitRecord) {
                    viewBinding.voiceLayout.btnAddVoice.setVisibility(View.VISIBLE);
                    viewBinding.voiceLayout.recordLayout.setVisibility(View.GONE);
                    showVoiceListLayout();
                    viewBinding.tvSubmit.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * The timer is built once and restarted for each recording.
     */
    private void startTimer() {
        if (chjTimer == null) {
            chjTimer = new ChjTimer(context, 100, new ChjTimer.ChjTimerInter() {
                @Override
                public void start() {
                    // A timer start puts the panel back into the Recording state.
                    setRecordState(RecordView.RecordStatus.Recording);
                }

                @Override
                public void stop() {

                }

                @Override
                public void second(int s) {
                    // s is a tick count, and (s + 1) / 10 is integer division: ticks 0 to 8 give
                    // 0, tick 9 gives 1, and tick 29 gives 3, the first value that lets onRecord
                    // stop.
                    cacheBean.mVoiceLength = (s + 1) / 10;
                    String sb = dateFormat.format(cacheBean.mVoiceLength * 1000L);
                    viewBinding.voiceLayout.recordTimer.setText(sb);
                    // The raw tick count, not the seconds, drives the button's progress.
                    viewBinding.voiceLayout.viewRecord.setProgress(s);
                }

            });
        }
        chjTimer.start();
    }


    //状态重置
    private void resetRecorder() {
        // An active recording is ended with the cancel flag, so the take is dropped.
        if (mAudioRecorder != null && mAudioRecorder.isRecording()) {
            mAudioRecorder.completeRecord(true);
        }
        if (ChatMessageAudioControl.getInstance().isPlayingAudio()) {
            ChatMessageAudioControl.getInstance().stopAudio();
            ChatMessageAudioControl.getInstance().stopAudio();
        }
        stopTimer(true);
        // Progress and timer text are cleared so the next take starts from 00:00.
        viewBinding.voiceLayout.viewRecord.setProgress(0);
        // WaitRecord also schedules the panel collapse in setRecordState.
        setRecordState(RecordView.RecordStatus.WaitRecord);
        viewBinding.voiceLayout.recordTimer.setText("00:00");

    }

    private void stopTimer() {
        stopTimer(false);
    }

    /**
     * Called when the page is destroyed: a recording still running is cancelled, which frees the
     * microphone, and the timer stops.
     */
    public void release() {
        if (mAudioRecorder != null && mAudioRecorder.isRecording()) {
            mAudioRecorder.completeRecord(true);
        }
        stopTimer();
    }

    private void stopTimer(boolean stop) {
        if (chjTimer != null) {
            chjTimer.stop();
        }
    }


    private void stopPlay() {
        ALog.i("监听按钮状态", "由播放中变为待播放");
        ChatMessageAudioControl.getInstance().stopAudio();
        ChatMessageAudioControl.getInstance().stopAudio();
    }


    /**
     * Listener for the review playback: ready sets Playing, and end shows the full duration and
     * restores WaitPlay.
     */
    private BaseAudioControl.AudioControlListener mAudioControlListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void updatePlayingProgress(Playable playable, long playingSeconds) {
            //更新播放进度
            //展示当前语音的播放进度
            long seconds = (long) Math.ceil(playingSeconds / 1000);
            // playingSeconds / 1000 above is integer division, so Math.ceil gets a whole number
            // and the value is truncated: 2700 becomes 2 and shows "00:02".
            String sb = dateFormat.format(seconds * 1000);
            ALog.i(TAG, "sb:" + sb);
            viewBinding.voiceLayout.recordTimer.setText(sb);
        }

        @Override
        public void onAudioControllerReady(Playable playable) {
            //播放准备
            setRecordState(RecordView.RecordStatus.Playing);
        }


        @Override
        public void onEndPlay(Playable playable) {
            //停止播放
            long durationTime = playable.getDuration();
            ALog.i(TAG, "停止播放，进入待播放状态");
            // The same integer division applies here: a duration of 4900 gives 4 and shows
            // "00:04".
            long seconds = (long) Math.ceil(durationTime / 1000);
            String sb = dateFormat.format(seconds * 1000);
            ALog.i(TAG, "sb:" + sb);
            viewBinding.voiceLayout.recordTimer.setText(sb);
            setRecordState(RecordView.RecordStatus.WaitPlay);
        }
    };


    /**
     * Counts submitted takes and returns 0 before init.
     */
    public int getAudioSize() {
        if (mAdapter != null && mAdapter.getData() != null) {
            return mAdapter.getData().size();

        }
        return 0;
    }
}
