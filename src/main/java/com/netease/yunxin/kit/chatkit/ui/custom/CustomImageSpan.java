/*
 * Draws an image span so that the drawable's bottom sits marginBottom pixels above the bottom of
 * the line.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 自定义 图片 span（ImageSpan）
 */

public class CustomImageSpan extends ImageSpan {
    private int marginBottom;

    public CustomImageSpan(Drawable d, int marginBottom) {
        super(d);
        this.marginBottom = marginBottom;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        // Saving and restoring keeps the translation from affecting later drawing on the shared
        // canvas.
        canvas.save();
        // Example: bottom 100, intrinsic height 40 and marginBottom 6 give 54, so the image covers
        // 54 to 94.
        int translateY = bottom - d.getIntrinsicHeight() - marginBottom;//drawable底部距行底部上移marginBottom个px
        canvas.translate(x, translateY);//绘制drawable位置
        d.draw(canvas);
        canvas.restore();
    }
}
