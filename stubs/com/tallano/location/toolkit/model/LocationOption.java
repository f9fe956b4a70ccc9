// Stand-in for the Wayz location SDK's request options (com.tallano.location.toolkit.model.LocationOption):
// the fields the app and the SDK client set, carried to the stand-in service as serialized bytes.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class LocationOption implements Serializable {
    /** Milliseconds between fixes. */
    public int interval = 10000;
    public int countPerSync = 1;
    public boolean isLocateOnce = false;
    public boolean isFastLocation = false;
    public boolean isAllowBack = false;
    public boolean isNeedAddress = true;
    public boolean isNeedPosition = true;
    public boolean isNeedScenario = true;
    public boolean isNeedLocationid = false;
    public boolean isNeedTag = false;
    public boolean isRequiredWifi = false;
    public boolean isCanLockLocation = false;
    public boolean isUsingSensor = false;
    /** "gcj02" (the fixes as delivered), "wgs84" or "bd09". */
    public String coordinateType = "gcj02";
    public String deviceId = "";
    /** The app's user (tenant) id; empty for none. */
    public String userId = "";
    /** Sensor samples per second the SDK collects. */
    public int frequency = 50;
    public int serviceMode = 0;
    /** Milliseconds an SDK upload may take. */
    public int httpTimeout = 10000;
    /** Where the SDK's uploads go; empty for the SDK's own endpoint. */
    public String traceUrl = "";
    /** Most Wi-Fi networks an upload carries (the connected one may come on top). */
    public int wifiListMaxCount = 20;
    /** Comma-separated hosts the server's answers are reported to; empty for none. */
    public String reportUrls = "";
    /** Milliseconds the sensor collection runs after it starts. */
    public long sensorMaxLength = 60000;

    /** value kept within min..max. */
    public static int getValidValue(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return Math.min(value, max);
    }
}
