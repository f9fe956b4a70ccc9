// Stand-in for the ByteDance SDK monitor (not served): one monitor per app id, queuing its records with the header for upload.
package com.bytedance.framwork.core.sdkmonitor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SDKMonitor {

    /** Supplies the parameters added to every record. */
    public interface ExtendParams {
        Map<String, String> getCommonParams();
    }

    private static final int MAX_PENDING = 500;

    final JSONObject header;
    final ExtendParams params;
    final List<JSONObject> pending = new ArrayList<>();

    SDKMonitor(String aid, JSONObject header, ExtendParams params) {
        this.header = header;
        this.params = params;
    }

    public void monitorApiError(long duration, long sendTime, String url, String ip, String traceCode, int status, JSONObject extra) {
        add("api_error", request(duration, sendTime, url, ip, traceCode, status, extra));
    }

    public void monitorSLA(long duration, long sendTime, String url, String ip, String traceCode, int status, JSONObject extra) {
        add("api_all", request(duration, sendTime, url, ip, traceCode, status, extra));
    }

    public void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        JSONObject record = new JSONObject();
        try {
            record.put("service", serviceName);
            record.putOpt("category", category);
            record.putOpt("metric", metric);
            record.putOpt("extra", extra);
        } catch (JSONException ignored) {
        }
        add("service_monitor", record);
    }

    private static JSONObject request(long duration, long sendTime, String url, String ip, String traceCode, int status, JSONObject extra) {
        JSONObject record = new JSONObject();
        try {
            record.put("duration", duration);
            record.put("timestamp", sendTime);
            record.putOpt("uri", url);
            record.putOpt("ip", ip);
            record.putOpt("trace_code", traceCode);
            record.put("status", status);
            record.putOpt("extra", extra);
        } catch (JSONException ignored) {
        }
        return record;
    }

    private synchronized void add(String type, JSONObject record) {
        try {
            record.put("log_type", type);
            if (params != null) {
                Map<String, String> common = params.getCommonParams();
                if (common != null) {
                    for (Map.Entry<String, String> e : common.entrySet()) {
                        record.put(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        if (pending.size() >= MAX_PENDING) {
            pending.remove(0);
        }
        pending.add(record);
    }
}
