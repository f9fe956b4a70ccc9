// Stand-in for the GroMore mediation SDK's adapter log, which no registry serves: only the members
// the adapter code calls. Writes to logcat.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
