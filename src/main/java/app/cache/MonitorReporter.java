/*
 * EventSink that forwards API errors, SLA samples and custom events to an SDKMonitor instance.
 * isEnabled must run first: it parses a JSON config, registers its config and report URL lists
 * with SDKMonitorUtils, initialises the monitor with the remaining fields and stores the instance
 * in monitor. Until that happens, or when setup returns false, every report method returns without
 * doing anything.
 */
package app.cache;

import android.content.Context;

import com.lorradex.vn.ErrorReporter;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorReporter extends EventSink {

    /**
     * Null until isEnabled reaches initMonitor; each report method checks it before use.
     */
    public SDKMonitor monitor;

    @Override
    public final void reportApiError(long duration, long zero, String service, String error, int code) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        SDKMonitor sdkMonitor = this.monitor;
        if (sdkMonitor == null) {
            return;
        }
        sdkMonitor.monitorApiError(duration, zero, service, null, error, code, null);
    }

    @Override
    public final void reportSla(long duration, long zero, String service, String error, int code) {
        SDKMonitor sdkMonitor = this.monitor;
        if (sdkMonitor == null) {
            return;
        }
        sdkMonitor.monitorSLA(duration, zero, service, null, error, code, null);
    }

    @Override
    public final void reportEvent(String eventName, JSONObject categories, JSONObject values, JSONObject extras) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        // The JSON log below is written only when a monitor exists.
        if (this.monitor == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), eventName);
            json.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), categories);
            json.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), values);
            json.put((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), extras);
            ErrorReporter.log((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), json.toString());
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        // Events with both categories and values empty are logged above but not sent to the
        // monitor.
        if (categories.length() > 0 || values.length() > 0) {
            this.monitor.monitorEvent(eventName, categories, values, extras);
        }
    }

    @Override
    public final boolean isEnabled(String configJson) {
        Context appContext = ContextHolder.getInstance().getContext();

        JSONObject configJsonObj = null;
        if (configJson != null) {
            try {
                configJsonObj = new JSONObject(configJson);
            } catch (JSONException e) {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            }
        }

        // A null or unparsable config returns false before any URL setting or initialisation.
        if (configJsonObj == null) {
            return false;
        }

        String aid = null;
        try {
            aid = configJsonObj.getString((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // The value is not stored; this call only throws when the field is absent.
            configJsonObj.getString((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));

            List<String> configUrls = new ArrayList<>();
            List<String> reportUrls = new ArrayList<>();
            JSONArray configUrlArray = configJsonObj.getJSONArray((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            JSONArray reportUrlArray = configJsonObj.getJSONArray((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));

            int i = 0;
            while (i < configUrlArray.length()) {
                configUrls.add(configUrlArray.getString(i));
                i++;
            }
            int j = 0;
            while (j < reportUrlArray.length()) {
                reportUrls.add(reportUrlArray.getString(j));
                j = j + 1;
            }

            // After parsing, one of the lists being empty is the only case that returns false; for
            // example, an empty report URL array stops setup before initMonitor.
            if (configUrls.size() <= 0 || reportUrls.size() <= 0) {
                return false;
            }
            SDKMonitorUtils.setConfigUrl(aid, configUrls);
            SDKMonitorUtils.setDefaultReportUrl(aid, reportUrls);
        } catch (JSONException e2) {
            // A JSONException from a missing or wrongly typed field skips URL registration but not
            // the initialisation below, so aid can still be null there.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }

        // The URL lists are not part of the header handed to the monitor.
        configJsonObj.remove((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        configJsonObj.remove((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));

        // The monitor is initialised with the config minus the two URL arrays and a new
        // MonitorReporterListener, then fetched back by the same aid.
        SDKMonitorUtils.initMonitor(appContext, aid, configJsonObj, new MonitorReporterListener());
        this.monitor = SDKMonitorUtils.getInstance(aid);
        return true;
    }
}
