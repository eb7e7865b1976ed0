// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq:shape, not served): paints a view's background as a GradientDrawable.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int strokeColor;
    private float radius;
    private int[] solidColors;
    private int[] strokeColors;

    /** Starts from the view's plain colour background, if it has one. */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        if (view.getBackground() instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** A stroke is 1dp wide; a gradient stroke is a gradient shape under the fill, inset by that width. */
    public void intoBackground() {
        // The stroke width is fixed at one dp (at least one pixel) here, while ShapeView's builder
        // takes a width that can be set.
        int stroke = Math.max(1, (int) view.getResources().getDisplayMetrics().density);
        GradientDrawable fill = shape(solidColors, solidColor);
        Drawable bg = fill;
        if (strokeColors != null) {
            LayerDrawable layers = new LayerDrawable(new Drawable[]{shape(strokeColors, 0), fill});
            layers.setLayerInset(1, stroke, stroke, stroke, stroke);
            bg = layers;
        } else if (strokeColor != 0) {
            fill.setStroke(stroke, strokeColor);
        }
        view.setBackground(bg);
    }

    private GradientDrawable shape(int[] colors, int color) {
        GradientDrawable d = new GradientDrawable();
        if (colors != null) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(colors);
        } else {
            d.setColor(color);
        }
        d.setCornerRadius(radius);
        return d;
    }
}
