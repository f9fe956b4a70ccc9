// Stand-in for the CSJ ad SDK's background factory: a shape drawable with fill, corners and stroke.
package com.lorradex.drawable;

import android.graphics.drawable.GradientDrawable;

public final class GradientBgFactory {
    private GradientBgFactory() {
    }

    /**
     * shape is a GradientDrawable shape (0 rectangle). radii[0] rounds all corners; gradientColors, when given, replaces the solid color.
     */
    public static GradientDrawable create(int shape, int color, int[] radii, int[] gradientColors, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null) {
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(color);
        }
        if (radii != null && radii.length > 0) {
            drawable.setCornerRadius(radii[0]);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
