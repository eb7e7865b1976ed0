/*
 * Draws a filled circle centred in the view, with radius half its smaller side, shaded by a radial
 * gradient that fades from centerColor at the centre to outerColor at the edge.
 */
package com.im.omyk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientCircleView extends View {
    private int centerColor = Color.parseColor("#FFCEF4");
    private int outerColor = Color.parseColor("#00FFCEF4");


    private Paint paint;

    public GradientCircleView(Context context) {
        super(context);

        init();
    }

    public GradientCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GradientCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Example: a 200 by 100 view gives radius 50, so the circle touches the top and bottom
        // edges.
        int radius = Math.min(width, height) / 2;

        // The shader is rebuilt on each draw, so it always matches the current size.
        RadialGradient gradient = new RadialGradient(width / 2, height / 2, radius, centerColor, outerColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);

        canvas.drawCircle(width / 2, height / 2, radius, paint);
    }
}
