/*
 * Draws the entries of LETTERS in equal horizontal bands down the view and maps each touch's y to
 * a band. The band under the finger becomes choose, which onDraw highlights. Each change goes to
 * the listener and the dialog view until the finger lifts or the gesture is cancelled, which
 * clears the highlight.
 */
package com.im.omyk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z (+ "#") letter index at the side of a grouped list. Touching or sliding over it reports
 * the letter under the finger and shows it in the attached dialog text view while touched.
 */
public class SideBarView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 for none; up and cancel set it back to -1.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The view that shows the touched letter; hidden while not touched. */
    public void setTextView(TextView textView) {
        this.textDialog = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        // The text is at most 70% of a band's height and 80% of the view's width: a height of 540
        // gives bands of 20 and a size of 14 when the width is at least 17.5.
        paint.setTextSize(Math.min(cell * 0.7f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF66CB") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // The baseline sits 75% down the band, so each glyph lands inside its own band.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, a height of 540 and y 100 give 100/540*27 = 5, which is "F". Truncation
        // maps up to one band above the view to 0, while y past the bottom gives 27 or more, which
        // the range check below drops.
        int index = getHeight() <= 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) textDialog.setVisibility(View.INVISIBLE);
            invalidate();
            return true;
        }
        // Only a change of band reports, so sliding inside one band calls the listener once.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event keeps the whole gesture on this view. super is never
        // called, so onTouchEvent and click listeners do not run.
        return true;
    }
}
