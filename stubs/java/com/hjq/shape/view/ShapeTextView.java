// Stand-in for ShapeView's ShapeTextView (com.hjq:shape, not served): a TextView whose background getShapeDrawableBuilder() paints, text getTextColorBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends TextView {
    private ShapeDrawableBuilder shapeBuilder;
    private TextColorBuilder textBuilder;

    /**
     * Unlike ShapeView, the shape and text-colour XML attributes in attrs are ignored here.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        if (textBuilder == null) {
            textBuilder = new TextColorBuilder(this);
        }
        return textBuilder;
    }
}
