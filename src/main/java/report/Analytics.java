package report;

import android.util.Log;

import com.qq.e.o.data.model.AdLogInfo;

/** Reports one ad event's log (SDK type, placement, eCPM) with optional extra values. */
public final class Analytics {
    private Analytics() {
    }

    public static void report(AdLogInfo adLogInfo, Object extra) {
        Log.i("Analytics", "ad event " + adLogInfo + (extra != null ? " " + extra : ""));
    }
}
