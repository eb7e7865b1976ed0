// Stand-in for ShapeView's ShapeLinearLayout (com.hjq:shape, not served): a LinearLayout whose background getShapeDrawableBuilder() paints.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private ShapeDrawableBuilder shapeBuilder;

    /**
     * Unlike ShapeView, the shape XML attributes in attrs are ignored here.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }
}
