/*
 * Sets a view's background to a new GradientDrawable with a solid color or two-color gradient,
 * rounded corners and an optional stroke. Color strings go through Color.parseColor, and most
 * overloads convert corner and stroke sizes from dp to pixels with SizeUtils.
 */
package com.im.omyk.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.im.omyk.base.BaseApplication;
import com.warkiz.widget.SizeUtils;

public class ColorUtils {

    /**
     * A color string that cannot be parsed is swallowed, leaving the background unchanged. The
     * other string overloads let the parse exception reach the caller.
     */
    public static void setBgcolor(View view, String color, int conner) {
        try {
            int parseColor = Color.parseColor(color);
            setBgcolor(view, parseColor, conner);
        } catch (Exception e) {
        }
    }

    public static void setBgcolor(View view, int color, int conner) {

        GradientDrawable myGrad = new GradientDrawable();
        // Here the radius is used directly as pixels, with no dp conversion.
        myGrad.setCornerRadius(conner);
        myGrad.setColor(color);
        view.setBackground(myGrad);
    }

    public static void setBgcolor(View view, String color, int conner, int strokeDpWidth, String strokeColor) {
        setBgcolor(view, Color.parseColor(color), conner, strokeDpWidth, Color.parseColor(strokeColor));
    }

    public static void setBgcolor(View view, int color, int conner, int strokeDpWidth, int strokeColor) {

        GradientDrawable myGrad = new GradientDrawable();
        // Both the radius and the stroke width are converted from dp using the application
        // context.
        myGrad.setCornerRadius(SizeUtils.dp2px(BaseApplication.getAppContext(), conner));
        myGrad.setColor(color);
        myGrad.setStroke(SizeUtils.dp2px(BaseApplication.getAppContext(), strokeDpWidth), strokeColor);
        view.setBackground(myGrad);
    }

    /**
     * Vertical gradient: color at the top fading to color2 at the bottom.
     */
    public static void setBgcolor(View view, String color, String color2, int conner) {
        int[] cs = new int[]{
                Color.parseColor(color), Color.parseColor(color2)};
        GradientDrawable myGrad = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, cs);
        myGrad.setCornerRadius(SizeUtils.dp2px(BaseApplication.getAppContext(), conner));
        view.setBackground(myGrad);
    }

    public static void setBgcolor(View view, String start, String end,int conner, GradientDrawable.Orientation gradientDrawable) {
        setBgcolor(view,Color.parseColor(start), Color.parseColor(end),conner,gradientDrawable);
    }
    /**
     * Same as above with the gradient direction chosen by the caller, from start to end.
     */
    public static void setBgcolor(View view, int start, int end,int conner, GradientDrawable.Orientation gradientDrawable) {
        GradientDrawable myGrad = new GradientDrawable(gradientDrawable, new int[]{
                start, end});
        myGrad.setCornerRadius(SizeUtils.dp2px(BaseApplication.getAppContext(), conner));
        view.setBackground(myGrad);
    }

}
