// Stand-in for the location SDK's scanned Wi-Fi record (wifi.WifiRecord): one access point from a scan, also readable as a scan.ScanRecord (bssid, rssi).
package wifi;

import android.net.wifi.ScanResult;

import scan.ScanRecord;

public class WifiRecord extends ScanRecord {
    public String macAddress;
    public String ssid;
    public int level;
    public int frequency;

    /** The record of one scanned access point: its BSSID as MAC address, SSID, level and frequency. */
    public static WifiRecord of(ScanResult result) {
        WifiRecord record = new WifiRecord();
        record.macAddress = result.BSSID;
        record.ssid = result.SSID;
        record.level = result.level;
        record.frequency = result.frequency;
        return record;
    }
}
