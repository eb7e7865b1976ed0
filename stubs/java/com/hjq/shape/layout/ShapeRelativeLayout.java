// Stand-in for ShapeView's ShapeRelativeLayout (com.hjq:shape, not served): a RelativeLayout whose background getShapeDrawableBuilder() paints.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    private ShapeDrawableBuilder shapeBuilder;

    /**
     * Unlike ShapeView, the shape XML attributes in attrs are ignored here.
     */
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }
}
