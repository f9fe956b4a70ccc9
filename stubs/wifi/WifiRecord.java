// Stand-in for the location SDK's scanned Wi-Fi record (wifi.WifiRecord): one access point from a scan, also readable as a scan.ScanRecord (bssid, rssi).
package wifi;

import scan.ScanRecord;

public class WifiRecord extends ScanRecord {
    public String macAddress;
    public String ssid;
    public int level;
    public int frequency;
}
