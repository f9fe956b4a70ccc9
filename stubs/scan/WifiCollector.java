// Stand-in for the location SDK's Wi-Fi collector (scan.WifiCollector): the access points of the device's last Wi-Fi scan.
package scan;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import wifi.WifiRecord;

public class WifiCollector {
    private final WifiManager wifiManager;

    public WifiCollector(Context context) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** One record per access point of the last scan; empty without Wi-Fi or without the permission. */
    public ArrayList<WifiRecord> collect() {
        ArrayList<WifiRecord> records = new ArrayList<>();
        if (wifiManager == null) {
            return records;
        }
        List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return records;
        }
        if (results == null) {
            return records;
        }
        for (ScanResult result : results) {
            records.add(WifiRecord.of(result));
        }
        return records;
    }
}
