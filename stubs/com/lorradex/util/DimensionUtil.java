// Stand-in for the CSJ ad SDK's dimension helper that its splash layouts size their views with.
package com.lorradex.util;

import android.content.Context;

public final class DimensionUtil {
    private DimensionUtil() {
    }

    /**
     * dp to whole pixels at the display's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
