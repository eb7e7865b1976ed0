// Stand-in for ShapeView's ShapeRecyclerView (com.hjq:shape, not served): a RecyclerView whose background getShapeDrawableBuilder() paints.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRecyclerView extends RecyclerView {
    private ShapeDrawableBuilder shapeBuilder;

    /**
     * Unlike ShapeView, the shape XML attributes in attrs are ignored here.
     */
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }
}
