// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): draws the adapter's items with
// the current one in the middle; a drag moves the selection, a tap above or below picks that row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int dividerColor = Color.LTGRAY;
    private int colorCenter = Color.BLACK;
    private int colorOut = Color.GRAY;
    private float spacing = 1.6f;
    private int current;
    private float offset;
    private float downY;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        spacing = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        current = index;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return index(current);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item at a position: wrapped when cyclic, else clamped into range. */
    private int index(int i) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    private float itemHeight() {
        return paint.getTextSize() * spacing;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (itemHeight() * 7), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float cy = getHeight() / 2f;
        int center = index(current);
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        int rows = (int) (cy / h) + 2;
        for (int i = -rows; i <= rows && n > 0; i++) {
            int pos = center + i;
            if (!cyclic && (pos < 0 || pos >= n)) {
                continue;
            }
            float y = cy + i * h + offset;
            paint.setColor(i == 0 ? colorCenter : colorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index(pos))), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /**
     * Android-PickerView's WheelView flings with inertia and eases to the nearest item before it
     * reports a selection. This stub snaps instead: the selection moves during the drag, and the
     * listener is told at once when the finger lifts or the gesture is cancelled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float h = itemHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offset += e.getY() - lastY;
                lastY = e.getY();
                int steps = Math.round(offset / h);
                if (steps != 0) {
                    current = index(index(current) - steps);
                    offset -= steps * h;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    current = index(index(current) + Math.round((e.getY() - getHeight() / 2f) / h));
                }
                offset = 0;
                invalidate();
                if (listener != null && count() > 0) {
                    listener.onItemSelected(index(current));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
