package com.im.omyk.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get verification code" button: while it runs the button shows "59s" and
 * cannot be clicked; at the end it reads "重新获取" and is clickable again. (The chat kit's
 * CountDownTimerUtils is a different thing: it only shows an HH:mm:ss clock.)
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
