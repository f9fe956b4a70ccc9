// Stand-in for the ByteDance SDK monitor's setup entry (not served): keeps each app id's config/report URLs and its monitor.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SDKMonitorUtils {
    private static final Map<String, List<String>> configUrls = new HashMap<>();
    private static final Map<String, List<String>> reportUrls = new HashMap<>();
    private static final Map<String, SDKMonitor> monitors = new HashMap<>();

    private SDKMonitorUtils() {
    }

    public static synchronized void setConfigUrl(String aid, List<String> urls) {
        configUrls.put(aid, new ArrayList<>(urls));
    }

    public static synchronized void setDefaultReportUrl(String aid, List<String> urls) {
        reportUrls.put(aid, new ArrayList<>(urls));
    }

    public static synchronized void initMonitor(Context context, String aid, JSONObject header, SDKMonitor.ExtendParams params) {
        if (!monitors.containsKey(aid)) {
            monitors.put(aid, new SDKMonitor(aid, header, params));
        }
    }

    public static synchronized SDKMonitor getInstance(String aid) {
        return monitors.get(aid);
    }
}
