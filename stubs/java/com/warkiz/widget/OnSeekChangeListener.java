// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.github.warkiz:IndicatorSeekBar, not served).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
