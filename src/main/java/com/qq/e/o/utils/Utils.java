package com.qq.e.o.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Minimal version written for the HX currency SDK (com.hx.currency): only the members it calls.
 * The ads area's full Utils replaces this file.
 *
 * getString / setString / getBoolean / setBoolean keep their values in the SDK's own preferences
 * file "hx_sdk".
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
}
