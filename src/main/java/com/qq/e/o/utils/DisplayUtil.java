package com.qq.e.o.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion from the context's display metrics.
 */
public class DisplayUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDisplayDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return getScreenWidth(context) / getDisplayDensity(context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDisplayDensity(context) + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / getDisplayDensity(context) + 0.5f);
    }
}
