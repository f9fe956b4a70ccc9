package com.qq.e.o.utils;

import android.util.Log;

import com.qq.e.o.HXADConfig;

/**
 * The SDK's log: one tag, printed only while HXADConfig.isLogger() is on.
 */
public class ILog {
    private static final String TAG = "HXADSDK";

    public static void e(String msg) {
        if (HXADConfig.isLogger()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg, Throwable e) {
        if (HXADConfig.isLogger()) {
            Log.e(TAG, String.valueOf(msg), e);
        }
    }

    public static void i(String msg) {
        if (HXADConfig.isLogger()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (HXADConfig.isLogger()) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void p(Throwable e) {
        if (HXADConfig.isLogger() && e != null) {
            Log.e(TAG, e.toString(), e);
        }
    }
}
