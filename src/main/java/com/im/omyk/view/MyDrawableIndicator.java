/*
 * Draws a banner page indicator as a row of bitmaps, one per page: the selected bitmap for the
 * current page and the normal bitmap for the rest, separated by the configured spacing. Bitmaps
 * come either from two resource ids or from the DrawableIndicator styleable attributes. onMeasure
 * sizes the view to exactly that row, and onDraw walks the same widths left to right. Both read
 * page count, position and spacing from the inherited config.
 */
package com.im.omyk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.im.omyk.R;
import com.youth.banner.indicator.BaseIndicator;

public class MyDrawableIndicator extends BaseIndicator {
    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    public MyDrawableIndicator(Context context, int normalResId, int selectedResId) {
        super(context);
        normalBitmap = BitmapFactory.decodeResource(getResources(), normalResId);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedResId);

    }

    public MyDrawableIndicator(Context context) {
        this(context, null);
    }

    public MyDrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both attributes are required for drawing: a missing one leaves its bitmap null, and a
        // non-bitmap drawable fails on the casts below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);

        if (null != typedArray) {
            // index 0: normal drawable, index 1: selected drawable
            BitmapDrawable normalDrawable = (BitmapDrawable) typedArray.getDrawable(0);
            BitmapDrawable selectedDrawable = (BitmapDrawable) typedArray.getDrawable(1);
            normalBitmap = null != normalDrawable ? normalDrawable.getBitmap() : null;
            selectedBitmap = null != selectedDrawable ? selectedDrawable.getBitmap() : null;
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int indicatorSize = config.getIndicatorSize();
        // With zero or one page, or a missing bitmap, the size from super is kept, and onDraw
        // draws nothing.
        if (indicatorSize <= 1 || null == normalBitmap || null == selectedBitmap) {
            return;
        }

        // Example: 4 pages, normal 10 wide, selected 20 wide, spacing 5 gives 3*10 + 20 + 3*5 =
        // 65.
        int width = (indicatorSize - 1) * normalBitmap.getWidth() + selectedBitmap.getWidth() + (indicatorSize - 1) * config.getIndicatorSpace();
        int height = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1 || null == normalBitmap || null == selectedBitmap) {
            return;
        }

        float currLeft = 0;
        for (int i = 0; i < indicatorSize; i++) {

            Bitmap bitmap = config.getCurrentPosition() == i ? selectedBitmap : normalBitmap;
            // Each bitmap is drawn at top 0, so a shorter bitmap lines up with the top edge.
            canvas.drawBitmap(bitmap, currLeft, 0, mPaint);
            // Advances by the drawn bitmap's width plus spacing; the spacing added after the last
            // bitmap is unused, which matches the onMeasure total.
            currLeft += (config.getCurrentPosition() == i ? selectedBitmap.getWidth() : normalBitmap.getWidth()) + config.getIndicatorSpace();

        }
    }
}
