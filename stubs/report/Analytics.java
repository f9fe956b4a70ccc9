// Stand-in for an outside ad-event reporter (its SDK is not in the first commit and no registry
// serves it): the splash relay hands it each ad event's log; it logs the event, nothing is sent.
package report;

import android.util.Log;

import com.qq.e.o.data.model.AdLogInfo;

public final class Analytics {
    private Analytics() {
    }

    public static void report(AdLogInfo adLogInfo, Object extra) {
        Log.i("Analytics", "ad event " + adLogInfo + (extra != null ? " " + extra : ""));
    }
}
