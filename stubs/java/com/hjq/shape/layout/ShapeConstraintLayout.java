// Stand-in for ShapeView's ShapeConstraintLayout (com.hjq:shape, not served): a ConstraintLayout whose background getShapeDrawableBuilder() paints.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {
    private ShapeDrawableBuilder shapeBuilder;

    /**
     * Unlike ShapeView, the shape XML attributes in attrs are ignored here.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }
}
