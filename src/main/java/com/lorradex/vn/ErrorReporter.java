package com.lorradex.vn;

import android.util.Log;

/**
 * Writes caught errors to the log.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }
}
