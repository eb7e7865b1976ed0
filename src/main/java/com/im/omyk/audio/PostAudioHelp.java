/*
 * Drives a voice-note recorder on the post-creation screen: one record button cycles through
 * waiting, recording, ready-to-play and playing, and finished clips are added to a list. onRecord
 * reads the button's current status and picks the action. AudioRecorder callbacks, the tick timer
 * and the playback listener then move the status along through setRecordState, which also shows or
 * hides the related views. init must run first, because it builds the adapter and attaches the
 * click listeners. cacheBean holds the clip in progress and is shared by the callbacks; submitting
 * copies it into a new list entry.
 */
package com.im.omyk.audio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.im.omyk.adapter.TaskAudioAdapter;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.databinding.ActivityPostCreateBinding;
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

public class PostAudioHelp implements View.OnClickListener {
    public static final String TAG = "TaskAudioHelp";
    private Context context;
    private ActivityPostCreateBinding viewBinding;
    /**
     * Set only in onRecordStart and never cleared, so onRecordFail shows its toast only after a
     * recording has started at least once in this helper.
     */
    boolean bStarted;
    /**
     * Formats a millisecond count as elapsed minutes and seconds; the UTC zone keeps a local
     * offset from shifting the result, so 65000 gives "01:05".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
    {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * maxVoiceTime is handed to AudioRecorder as its limit; minVoiceTime is the number of whole
     * seconds onRecord demands before a stop is allowed.
     */
    private int maxVoiceTime = 60;
    private int minVoiceTime = 3;

    public TaskAudioAdapter mAdapter;
    /**
     * The clip being recorded or replayed: recorder callbacks and the timer write into it, and the
     * submit click copies it out.
     */
    private VoiceBean cacheBean = null;

    private IAudioRecordCallback mAudioRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {

        }

        // Recording has begun: the file is stored, the button switches to Recording and the tick
        // timer starts, which then drives the on-screen time and mVoiceLength.
        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {

            cacheBean.mVoiceFile = audioFile;
            setRecordState(RecordView.RecordStatus.Recording);
            bStarted = true;
            startTimer();
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            stopTimer();
            cacheBean.mVoiceFile = audioFile;
            cacheBean.mRecordPlayableFile = new PlayableFile(cacheBean.mVoiceFile.getPath(), audioLength);
            // Moving to WaitPlay shows the again and submit buttons. If this arrives within 120 ms
            // of stopRecord setting WaitRecord, it also keeps the delayed hide from closing the
            // panel, because that check finds a different status.
            setRecordState(RecordView.RecordStatus.WaitPlay);
            // The division is double before ceil, so this stores whole seconds rounded up: 3500 ms gives 4.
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
        public void onRecordReachedMaxTime(int i) {
            // The recorder stopped at its limit. i is used as milliseconds, both for the playable
            // duration and for the mm:ss text, and the timer is halted directly.
            cacheBean.mRecordPlayableFile = new PlayableFile(cacheBean.mVoiceFile.getPath(), i);
            cacheBean.mVoiceFileLength = (long) Math.ceil(i / 1000);
            String string = dateFormat.format(i);
            viewBinding.voiceLayout.recordTimer.setText(string);
            chjTimer.stop();
            setRecordState(RecordView.RecordStatus.WaitPlay);
        }
    };
    private AudioRecorder mAudioRecorder;
    private ChjTimer chjTimer;
    private BaseAudioControl.AudioControlListener mAudioControlListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void updatePlayingProgress(Playable playable, long progress) {
            // progress / 1000 is long division, so the value is cut to whole seconds before ceil:
            // 3500 shows "00:03".
            long l = (long) Math.ceil(progress / 1000);
            String sb = dateFormat.format(l * 1000);
            ALog.i(TAG, "sb:" + sb);
            viewBinding.voiceLayout.recordTimer.setText(sb);
        }

        @Override
        public void onAudioControllerReady(Playable playable) {
            // Playback has begun, so the button turns to Playing and the next tap stops it.
            setRecordState(RecordView.RecordStatus.Playing);
        }

        @Override
        public void onEndPlay(Playable playable) {
            // At the end, the timer text shows the clip's full length, cut to whole seconds the
            // same way, and the button returns to WaitPlay for another replay.
            long duration = playable.getDuration();
            ALog.i(TAG, "停止放音，进入待播放状态");
            long l = (long) Math.ceil(duration / 1000);
            String sb = dateFormat.format(l * 1000);
            ALog.i(TAG, "sb:" + sb);
            viewBinding.voiceLayout.recordTimer.setText(sb);
            setRecordState(RecordView.RecordStatus.WaitPlay);
        }
    };

    public PostAudioHelp(Context context, ActivityPostCreateBinding viewBinding) {
        this.viewBinding = viewBinding;
        this.context = context;
        // cacheBean exists from construction, so the recorder callbacks can write into it;
        // mAdapter stays null until init.
        cacheBean = new VoiceBean();
    }

    /**
     * Resets the panel to the add-voice button, builds the list adapter with an empty list and
     * wires the three record controls to onClick. The recorder and timer are created later, on
     * first use.
     */
    public void init() {
        viewBinding.voiceLayout.btnAddVoice.setVisibility(View.VISIBLE);
        viewBinding.voiceLayout.recordLayout.setVisibility(View.GONE);
        showVoiceListLayout();
        viewBinding.voiceLayout.voiceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TaskAudioAdapter();
        viewBinding.voiceLayout.voiceRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(new ArrayList<>());
        viewBinding.voiceLayout.viewRecord.setOnClickListener(this);
        viewBinding.voiceLayout.recordAgainView.setOnClickListener(this);
        viewBinding.voiceLayout.recordSubmitView.setOnClickListener(this);
    }

    public void clickAddAudio() {
        // Stops any clip played through TaskAudioPlayer, then opens the recording panel; with the
        // button in WaitRecord, onRecord starts recording at once.
        TaskAudioPlayer.getInstance().stop();
        viewBinding.voiceLayout.btnAddVoice.setVisibility(View.GONE);
        viewBinding.voiceLayout.recordLayout.setVisibility(View.VISIBLE);
        showVoiceListLayout();
        onRecord();
    }

    private void showVoiceListLayout() {
        // The list section shows only once at least one clip has been submitted; before init,
        // mAdapter is null and the section stays hidden.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            viewBinding.voiceLayout.voiceListLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.voiceLayout.voiceListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.voiceLayout.viewRecord) {
            onRecord();
        }
        if (v == viewBinding.voiceLayout.recordAgainView) {
            resetRecorder();
        }
        if (v == viewBinding.voiceLayout.recordSubmitView) {
            // A fresh bean takes the fields, so the list entry keeps this clip after cacheBean's
            // fields are overwritten by the next recording; resetRecorder then returns the panel
            // to WaitRecord.
            VoiceBean newBean = new VoiceBean();
            newBean.mVoiceFile = cacheBean.mVoiceFile;
            newBean.mVoiceLength = cacheBean.mVoiceLength;
            newBean.mVoiceFileLength = cacheBean.mVoiceFileLength;
            newBean.mRecordPlayableFile = cacheBean.mRecordPlayableFile;
            if (mAdapter != null) {
                mAdapter.addData(newBean);
            }
            resetRecorder();
        }
    }

    public void onRecord() {
        // The button's displayed status is the only state consulted, and setRecordState keeps it
        // in step, so each tap does the one action that fits it.
        RecordView.RecordStatus status = viewBinding.voiceLayout.viewRecord.getCurrentStatus();
        switch (status) {
            case WaitRecord:
                startRecord();
                break;
            case Recording:
                // mVoiceLength is whole seconds from the timer and must be at least 3. With
                // 100 ms ticks, stopping is first allowed at tick 29, because (29 + 1) / 10 = 3.
                if (cacheBean.mVoiceLength >= minVoiceTime) {
                    stopRecord();
                } else {
                    tooShortAlert();
                }
                break;
            case WaitPlay:
                playRecord();
                break;
            case Playing:
                stopPlay();
                break;
        }

    }

    private void tooShortAlert() {
        ToastUtils.showShort(String.format("最少录制" + minVoiceTime + "秒"));
    }

    private void startRecord() {
        initAudioRecorder();
        mAudioRecorder.startRecord();
    }

    private void initAudioRecorder() {
        if (mAudioRecorder == null) {
            // Created once and reused for later recordings, in AAC format with maxVoiceTime as its
            // limit.
            mAudioRecorder = new AudioRecorder(context, RecordType.AAC, maxVoiceTime, mAudioRecordCallback);
        }
    }

    private void stopRecord() {
        // The timer stops and the button goes to WaitRecord before completing.
        // completeRecord(false) ends the recording normally, whereas resetRecorder and release
        // pass true.
        if (chjTimer != null) {
            chjTimer.stop();
            setRecordState(RecordView.RecordStatus.WaitRecord);
        }
        mAudioRecorder.completeRecord(false);
    }

    private void playRecord() {
        // Without a recorded playable there is nothing to replay, so the button falls back to
        // WaitRecord; otherwise playback events arrive through mAudioControlListener.
        if (cacheBean != null && cacheBean.mRecordPlayableFile != null) {
            ChatMessageAudioControl.getInstance().startPlayRecord(cacheBean.mRecordPlayableFile, mAudioControlListener);
        } else {
            setRecordState(RecordView.RecordStatus.WaitRecord);
        }
    }

    private void switchActionState(boolean active) {
        // INVISIBLE, not GONE, keeps the two buttons' space, so the layout does not shift between
        // states.
        int vis = active ? View.VISIBLE : View.INVISIBLE;
        viewBinding.voiceLayout.recordAgainView.setVisibility(vis);
        viewBinding.voiceLayout.recordSubmitView.setVisibility(vis);
    }

    private void setRecordState(RecordView.RecordStatus status) {
        if (mAdapter != null) {
            mAdapter.setRecordState(status);
        }
        viewBinding.voiceLayout.viewRecord.setCurrentStatus(status);
        // The send view hides in every state but WaitRecord and comes back only through the
        // delayed check below.
        if (status != RecordView.RecordStatus.WaitRecord) {
            viewBinding.tvSend.setVisibility(View.GONE);
        }

        if (status == RecordView.RecordStatus.Recording || status == RecordView.RecordStatus.Playing) {
            viewBinding.voiceLayout.recordLeft.setVisibility(View.VISIBLE);
            viewBinding.voiceLayout.recordRight.setVisibility(View.VISIBLE);
        } else {
            viewBinding.voiceLayout.recordRight.setVisibility(View.INVISIBLE);
            viewBinding.voiceLayout.recordLeft.setVisibility(View.INVISIBLE);
        }
        // Again and submit show only in WaitPlay and Playing, when a finished clip exists.
        switch (status) {
            case WaitRecord:
            case Recording:
                switchActionState(false);
                break;
            default:
                switchActionState(true);
                break;
        }
        if (status == RecordView.RecordStatus.WaitRecord) {
            // Cancelling the named timer first keeps only one pending hide. After 120 ms the panel
            // closes only if the button is still WaitRecord, so a quick change to another state
            // keeps it open.
            RxTimerUtil.cancel("HIDE_RECORD_LAYOUT_TIMER");
            RxTimerUtil.timer(120L, "HIDE_RECORD_LAYOUT_TIMER", TimeUnit.MILLISECONDS, () -> {
                if (viewBinding.voiceLayout.viewRecord.getCurrentStatus() == RecordView.RecordStatus.WaitRecord) {
                    viewBinding.voiceLayout.btnAddVoice.setVisibility(View.VISIBLE);
                    viewBinding.voiceLayout.recordLayout.setVisibility(View.GONE);
                    showVoiceListLayout();
                    viewBinding.tvSend.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void startTimer() {
        if (chjTimer == null) {
            // Built once with a 100 tick period and reused; its start callback sets Recording
            // again, the same as onRecordStart does.
            chjTimer = new ChjTimer(context, 100, new ChjTimer.ChjTimerInter() {
                @Override
                public void start() {
                    setRecordState(RecordView.RecordStatus.Recording);
                }

                @Override
                public void second(int curSecond) {
                    // ticks every 100 ms, so ten ticks make one second
                    cacheBean.mVoiceLength = (curSecond + 1) / 10;
                    String string = dateFormat.format(cacheBean.mVoiceLength * 1000L);
                    viewBinding.voiceLayout.recordTimer.setText(string);
                    // The record view gets the raw tick count, not seconds.
                    viewBinding.voiceLayout.viewRecord.setProgress(curSecond);
                }

                @Override
                public void stop() {

                }
            });
        }

        chjTimer.start();
    }

    private void resetRecorder() {
        // A running recording is cancelled rather than kept and any playback stops. Then the timer
        // halts and the panel returns to WaitRecord showing "00:00"; cacheBean's fields are left
        // as they were.
        if (mAudioRecorder != null && mAudioRecorder.isRecording()) {
            mAudioRecorder.completeRecord(true);
        }
        if (ChatMessageAudioControl.getInstance().isPlayingAudio()) {
            ChatMessageAudioControl.getInstance().stopAudio();
            ChatMessageAudioControl.getInstance().stopAudio();
        }
        stopTimer(true);
        viewBinding.voiceLayout.viewRecord.setProgress(0);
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

    private void stopTimer(boolean bResetSecond) {
        // The timer may not exist yet if no recording has started, hence the null check.
        if (chjTimer != null) {
            chjTimer.stop();
        }
    }

    private void stopPlay() {
        ALog.i("监听按钮状态", "由播放中变为待播放");
        ChatMessageAudioControl.getInstance().stopAudio();
        ChatMessageAudioControl.getInstance().stopAudio();
    }

    public int getAudioSize() {
        // The number of submitted clips; 0 before init.
        if (mAdapter != null && mAdapter.getData() != null) {
            return mAdapter.getData().size();
        } else {
            return 0;
        }
    }
}
