/*
 * A row lays its children side by side but is only as wide as the first one, and it shows the rest
 * by scrolling its own scrollX between 0 and the menu width; a Scroller run from computeScroll
 * snaps it open or shut. OnSwipeItemTouchListener, added to the RecyclerView as an item touch
 * listener, picks the row under each down, calls dragBy while the finger moves and open or close
 * on release. It keeps the one opened row, so the next touch can close it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to reveal menu buttons. The first child is the row's content and
 * fills the row; every further child is a menu button laid out to the right of it, as tall as
 * the content. The sliding is driven by {@link OnSwipeItemTouchListener} on the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Runs the open and close slides; computeScroll reads it on each frame.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The row's width is the content's width resolved against the parent's spec: a
        // match_parent content in a 1080 px list gives 1080.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // The content is measured again at exactly the row's size so it fills the row; the height
        // stays the content's first measured height.
        if (content.getMeasuredWidth() != width) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A button with a fixed width gets exactly that width. wrap_content or match_parent,
            // being negative, are measured unconstrained at their natural width. Every button is
            // forced to the content's height.
            int ws = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(ws, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The buttons do not count toward the row's width, so they lie past its right edge until
        // the row is scrolled.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed left to right and GONE ones are skipped without a gap: content of
        // 1080 and buttons of 150 and 200 sit at 1080..1230 and 1230..1430.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** Total width of the visible menu buttons. */
    public int getMenuWidth() {
        // This uses measured widths and the same GONE rule as onLayout, so it equals the span laid
        // out past the content (350 in that example) and reads 0 before measuring.
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    public boolean isOpen() {
        // Any offset counts, including a row part way through closing.
        return getScrollX() > 0;
    }

    public void open() {
        smoothTo(getMenuWidth());
    }

    public void close() {
        smoothTo(0);
    }

    /**
     * The finger's dx is subtracted, so a move to the left opens; the result is clamped to 0..menu
     * width. Aborting first lets the finger take over from a running slide.
     */
    void dragBy(float dx) {
        scroller.abortAnimation();
        scrollTo((int) Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx)), 0);
    }

    private void smoothTo(int x) {
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // RecyclerView reuses detached rows, so the row is stopped and reset to closed here.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * Drives the SwipeItemLayout rows of a RecyclerView: a horizontal drag slides the row under the
     * finger, releasing opens it past half (or on a left fling) and closes it otherwise. Only one row
     * is open at a time: a touch elsewhere first closes the open row, a tap on its content closes
     * it, and its menu buttons take clicks as usual.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private final int minFling;
        /**
         * The row under the current gesture's down, or null when the down only closed another row.
         */
        private SwipeItemLayout captured;
        /**
         * The row left open by the last release, kept so the next touch can close it.
         */
        private SwipeItemLayout opened;
        private float downX, downY, lastX;
        private boolean dragging;
        /**
         * Set when the down landed on an open row's content, so the release closes that row.
         */
        private boolean closeOnUp;
        private VelocityTracker velocity;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration vc = ViewConfiguration.get(context);
            touchSlop = vc.getScaledTouchSlop();
            minFling = vc.getScaledMinimumFlingVelocity() * 4;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            track(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    closeOnUp = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    SwipeItemLayout item = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Forgets a row that has since closed some other way, so it no longer blocks
                    // touches.
                    if (opened != null && !opened.isOpen()) opened = null;
                    // Returning true here makes RecyclerView send the rest of the gesture to
                    // onTouchEvent. With captured null nothing is dragged, so the touch only
                    // closes the open row.
                    if (opened != null && opened != item) {
                        opened.close();
                        opened = null;
                        captured = null;
                        return true;
                    }
                    captured = item;
                    // The content ends at getRight minus scrollX: right 1080 with scroll 350 ends
                    // at 730. A down left of that is taken and closes the row on release. A down
                    // on a button returns false, so the button gets the click.
                    if (item != null && item.isOpen() && e.getX() < item.getRight() - item.getScrollX()) {
                        closeOnUp = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Once a drag starts this returns true, so later events go to onTouchEvent and
                    // the framework sends the row's children ACTION_CANCEL.
                    return startDrag(rv, e);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The gesture ended without being taken; this drops the drag state and the
                    // tracker.
                    reset();
                    return false;
                default:
                    // Other actions, such as extra pointers, are claimed only during a drag.
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            track(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // startDrag also runs here for a gesture taken at the down on open content, so
                    // dragging that row can still begin.
                    if (startDrag(rv, e)) {
                        captured.dragBy(e.getX() - lastX);
                        lastX = e.getX();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (captured != null && dragging) {
                        velocity.computeCurrentVelocity(1000);
                        float vx = velocity.getXVelocity();
                        // Same rule as a fling check: with a 350 menu, a slow release at 200 is
                        // past 175 and opens the row.
                        boolean open = vx < -minFling || (vx <= minFling && captured.getScrollX() > captured.getMenuWidth() / 2);
                        if (open) {
                            captured.open();
                            opened = captured;
                        } else {
                            captured.close();
                            if (opened == captured) opened = null;
                        }
                    } else if (captured != null && closeOnUp) {
                        captured.close();
                        opened = null;
                    }
                    reset();
                    break;
                default:
                    break;
            }
        }

        private boolean startDrag(RecyclerView rv, MotionEvent e) {
            // With no row or no visible buttons there is never a drag, so the list scrolls as
            // usual.
            if (captured == null || captured.getMenuWidth() == 0) return false;
            if (!dragging) {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = e.getX();
                    // Stops the list's parent from taking over the horizontal drag.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return dragging;
        }

        private void track(MotionEvent e) {
            if (velocity == null) velocity = VelocityTracker.obtain();
            velocity.addMovement(e);
        }

        /**
         * The tracker is recycled here; track obtains a fresh one at the next event.
         */
        private void reset() {
            dragging = false;
            closeOnUp = false;
            if (velocity != null) {
                velocity.recycle();
                velocity = null;
            }
        }

        /**
         * Left empty: a child asking the list not to intercept does not reset this listener's
         * state.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
