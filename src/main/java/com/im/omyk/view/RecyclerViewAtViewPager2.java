/*
 * A RecyclerView for nesting inside a scrolling or paging parent. On each down event it asks its
 * ancestors not to intercept. On each move it finds the dominant axis and returns the gesture to
 * the parent if the list cannot scroll further that way. All of this runs in dispatchTouchEvent
 * before normal dispatch, and the parent is released again on up or cancel.
 */
package com.im.omyk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * View-local coordinates of the down event. Every later move is measured from here, so the
     * distance is the total since the finger went down, not the distance per event.
     */
    private int startX;
    private int startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的位置
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //请求父类和祖宗元素不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //求出手指移动过程中 偏移量
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // A tie, including no movement at all, takes the vertical branch.
                if (disX > disY) {
                    //水平方向滑动
                    if (!canScrollHorizontally(startX-endX)) {
                        //说明RecyclerView 自己不能处理，要需求父类拦截处理
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    //垂直方向滑动
                    if (!canScrollVertically(startY-endY)) {
                        //说明RecyclerView 自己不能处理，要需求父类拦截处理
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger or a cancel restores normal interception for the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
