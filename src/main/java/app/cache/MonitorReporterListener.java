package app.cache;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra parameters the monitor asks for; the bridge adds none of its own.
 */
final class MonitorReporterListener implements SDKMonitor.ExtendParams {
    @Override
    public Map<String, String> getCommonParams() {
        return new HashMap<>();
    }
}
