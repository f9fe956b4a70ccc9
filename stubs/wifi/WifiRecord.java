// Stand-in for the location SDK's scanned Wi-Fi record (wifi.WifiRecord): one access point from a scan.
package wifi;

public class WifiRecord {
    public String macAddress;
    public String ssid;
    public int level;
    public int frequency;
}
