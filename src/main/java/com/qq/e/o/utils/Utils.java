package com.qq.e.o.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Minimal version written for the HX currency SDK (com.hx.currency): only the members it calls.
 * The ads area's full Utils replaces this file.
 *
 * getString / setString / getBoolean / setBoolean keep their values in the SDK's own preferences
 * file "hx_sdk". The get*ByName lookups find the app's resources by name (0 when absent).
 */
public class Utils {
    private static final String SP_NAME = "hx_sdk";

    public static SharedPreferences getSPByName(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getSPByName(context, SP_NAME).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        getSPByName(context, SP_NAME).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSPByName(context, SP_NAME).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSPByName(context, SP_NAME).edit().putBoolean(key, value).apply();
    }

    public static int getIdByName(Context context, String name) {
        return getResByName(context, name, "id");
    }

    public static int getLayoutByName(Context context, String name) {
        return getResByName(context, name, "layout");
    }

    public static int getColorByName(Context context, String name) {
        return getResByName(context, name, "color");
    }

    public static int getDrawableByName(Context context, String name) {
        return getResByName(context, name, "drawable");
    }

    public static int getStyleByName(Context context, String name) {
        return getResByName(context, name, "style");
    }

    private static int getResByName(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
