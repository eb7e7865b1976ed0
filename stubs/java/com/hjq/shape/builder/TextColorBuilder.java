// Stand-in for ShapeView's TextColorBuilder (com.hjq:shape, not served): paints a TextView's text with a left-to-right gradient.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

public class TextColorBuilder {
    private final TextView view;
    private int[] colors;

    public TextColorBuilder(TextView view) {
        this.view = view;
    }

    public TextColorBuilder setTextGradientColors(int... colors) {
        this.colors = colors;
        return this;
    }

    /** Applied again at the view's first layout when it has no width yet. */
    public void intoTextColor() {
        apply();
        if (view.getWidth() == 0) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    apply();
                }
            });
        }
    }

    private void apply() {
        view.getPaint().setShader(colors == null || colors.length < 2 ? null
                : new LinearGradient(0, 0, Math.max(1, view.getWidth()), 0, colors, null, Shader.TileMode.CLAMP));
        view.invalidate();
    }
}
