package com.im.omyk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (pages then change only through setCurrentItem,
 * e.g. from the tab bar) and whose page changes can skip the slide animation.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean canScroll = true;
    private boolean hasScrollAnim = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setHasScrollAnim(boolean hasScrollAnim) {
        this.hasScrollAnim = hasScrollAnim;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, hasScrollAnim);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
