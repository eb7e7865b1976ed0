/*
 * Lets a row slide sideways by scrolling the row view itself. onInterceptTouchEvent picks the row
 * under ACTION_DOWN and takes the gesture once a mostly horizontal move passes the touch slop.
 * onTouchEvent then moves that row's scrollX within 0..menuWidth, and on release snaps it open or
 * shut with one shared Scroller run from computeScroll. openView holds the open row, so the next
 * down on another row, or on that row's content, closes it and is consumed.
 */
package com.im.omyk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to show a menu (e.g. a delete button). A row's root is a
 * ViewGroup whose first child fills the row and whose further children sit to the right of it,
 * outside the row (a horizontal LinearLayout with a fixed-width button does this). One row is
 * open at a time; touching another row or the open row's content closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    /**
     * Four times the platform's minimum fling speed, so only a clear flick overrides the half-open
     * rule.
     */
    private final int minFling;
    /**
     * One Scroller for all rows; computeScroll applies it to whichever row flingView names.
     */
    private final Scroller scroller;
    /**
     * Obtained lazily by track and recycled on a drag's release.
     */
    private VelocityTracker velocity;
    /**
     * The row under the last down, and also the row being animated, since smoothTo reassigns it.
     */
    private ViewGroup flingView;
    private ViewGroup openView;
    private float downX, downY, lastX;
    private boolean dragging;
    private int menuWidth;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity() * 4;
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap so a new touch starts from the row's current offset.
                if (!scroller.isFinished()) scroller.abortAnimation();
                downX = lastX = e.getX();
                downY = e.getY();
                dragging = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                flingView = child instanceof ViewGroup ? (ViewGroup) child : null;
                // This is zero when no row is hit or the row has a single child, and then a move
                // never starts a drag.
                menuWidth = menuWidth(flingView);
                // Taking the down keeps the row from seeing it, so a touch on another row only
                // closes the open one.
                if (openView != null && openView != flingView) {
                    closeMenu();
                    return true;
                }
                // getRight minus scrollX is where the content now ends: a right edge of 1080
                // scrolled by 200 ends at 880. A down left of that closes the row; a down on the
                // menu passes through, so its buttons get the click.
                if (openView != null && e.getX() < openView.getRight() - openView.getScrollX()) {
                    closeMenu();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX, dy = e.getY() - downY;
                // lastX moves to here, so the first drag step starts at the slop point and not at
                // downX, which avoids a jump.
                if (flingView != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = e.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Until a drag starts, touches fall through to the list's own scrolling.
        if (!dragging) return super.onTouchEvent(e);
        track(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX, which shows the menu, clamped to
                // 0..menuWidth: scrollX 50 with a 30 px move left gives 80.
                float x = Math.max(0, Math.min(menuWidth, flingView.getScrollX() - (e.getX() - lastX)));
                flingView.scrollTo((int) x, 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float vx = velocity.getXVelocity();
                // A left fling faster than minFling opens and a right one closes; otherwise the
                // row opens only past half the menu. With menuWidth 200, a slow release at 120
                // opens.
                boolean open = vx < -minFling || (vx <= minFling && flingView.getScrollX() > menuWidth / 2);
                smoothTo(flingView, open ? menuWidth : 0);
                openView = open ? flingView : null;
                dragging = false;
                velocity.recycle();
                velocity = null;
                break;
            default:
                break;
        }
        return true;
    }

    /** Slides the open row back. */
    public void closeMenu() {
        if (openView != null) smoothTo(openView, 0);
        openView = null;
    }

    /**
     * Sums the laid-out widths of the visible children after the first, so it reads 0 before
     * layout.
     */
    private static int menuWidth(ViewGroup row) {
        int w = 0;
        if (row != null) {
            for (int i = 1; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).getVisibility() != GONE) w += row.getChildAt(i).getWidth();
            }
        }
        return w;
    }

    private void smoothTo(ViewGroup row, int x) {
        scroller.abortAnimation();
        // Reassigned so computeScroll animates this row; only one row animates at a time.
        flingView = row;
        // A 200 ms slide from the current offset to x.
        scroller.startScroll(row.getScrollX(), 0, x - row.getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset turns false once the slide ends, which stops the redraw loop.
        if (flingView != null && scroller.computeScrollOffset()) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private void track(MotionEvent e) {
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(e);
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // A detached row is scrolled back to 0 so the view does not come back open when it is
        // reused, and it no longer counts as open.
        if (child.getScrollX() != 0) child.scrollTo(0, 0);
        if (child == openView) openView = null;
    }
}
