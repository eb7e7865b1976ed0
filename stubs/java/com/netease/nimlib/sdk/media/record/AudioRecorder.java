// Stand-in for the NIM SDK's media.record.AudioRecorder: a microphone without sound; writes an empty .aac file and reports its length in ms.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = this::onMaxReached;
    private File file;
    private long startedAt;
    private boolean recording;

    public AudioRecorder(Context context, RecordType recordType, int maxSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        try {
            file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".aac");
            file.createNewFile();
        } catch (Exception e) {
            callback.onRecordFail();
            return;
        }
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, recordType);
        handler.postDelayed(maxReached, maxSeconds * 1000L);
    }

    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(maxReached);
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(file, SystemClock.elapsedRealtime() - startedAt, recordType);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    private void onMaxReached() {
        if (recording) {
            recording = false;
            callback.onRecordReachedMaxTime(maxSeconds * 1000);
        }
    }
}
