package model;

import android.location.Location;

import java.util.ArrayList;

/**
 * What one location request is built from (util.CommonUtils.buildRequest): a GNSS fix, the cells,
 * the scanned Wi-Fi records (wifi.WifiRecord), how many of them to send and the connected
 * network's MAC. Each may be null or empty.
 */
public final class RequestParam {
    public final Location location;
    public final ArrayList cells;
    public final ArrayList wifis;
    public final int maxWifi;
    public final String connectedMac;

    public RequestParam(Location location, ArrayList cells, ArrayList wifis, int maxWifi, String connectedMac) {
        this.location = location;
        this.cells = cells;
        this.wifis = wifis;
        this.maxWifi = maxWifi;
        this.connectedMac = connectedMac;
    }
}
