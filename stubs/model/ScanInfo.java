// Stand-in for the location SDK's scan info (model.ScanInfo): geo.ScanSnapshot under the name the controllers use.
package model;

import android.location.Location;

import java.util.ArrayList;
import java.util.Vector;

import geo.ScanSnapshot;

public class ScanInfo extends ScanSnapshot implements data.ScanRequest, wifi.ScanSession {
    public ScanInfo() {
    }

    public ScanInfo(Location location, Vector wifis, ArrayList cells, int maxWifi, String connectedMac) {
        super(location, wifis, cells, maxWifi, connectedMac);
    }
}
