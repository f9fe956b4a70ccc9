package com.qq.e.o.utils;

import android.util.Log;

/**
 * Minimal version written for the HX currency SDK (com.hx.currency): only the members it calls.
 * The ads area's full ILog replaces this file.
 */
public class ILog {
    private static final String TAG = "HXSDK";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
