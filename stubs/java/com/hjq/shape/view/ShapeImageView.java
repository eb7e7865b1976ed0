// Stand-in for ShapeView's ShapeImageView (com.hjq:shape, not served): a ImageView whose background getShapeDrawableBuilder() paints.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeImageView extends ImageView {
    private ShapeDrawableBuilder shapeBuilder;

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }
}
