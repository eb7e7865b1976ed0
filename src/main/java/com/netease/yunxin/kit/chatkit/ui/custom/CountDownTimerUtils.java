/*
 * Counts down on a TextView. On every tick it writes the remaining time, cut to whole seconds and
 * formatted by DateUtil, and it does nothing when the countdown ends.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.im.omyk.utils.DateUtil;

/**
 * 计时
 */

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param millisInFuture    总时间，单位毫秒
     * @param countDownInterval 间隔时间，单位毫秒
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the millisecond remainder, so 59999 ms left shows as 59 seconds.
        mTextView.setText(DateUtil.formatDateTime4(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
    }
}
