/*
 * A ScrollView that claims a gesture from its children once the finger has moved vertically
 * farther than the system touch slop, and passes each scroll offset change to an optional
 * listener. The down position is stored in onInterceptTouchEvent and compared on later move
 * events. All other cases fall through to the stock interception logic.
 */
package com.im.omyk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    private OnScollChangedListener onScollChangedListener = null;

    private int downX;

    private int downY;

    /**
     * Scaled touch slop from ViewConfiguration, read by every constructor; a vertical move of
     * exactly this distance or less does not count as a drag.
     */
    private int mTouchSlop;

    public MyScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance is checked. With a slop of 16 px, a move from raw y=100
                // to y=117 returns true, so the ScrollView takes the gesture from its child.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, and the listener then gets the same new and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScollChangedListener {
        void onScrollChanged(MyScrollview v, int l, int t, int oldl, int oldt);
    }

}
