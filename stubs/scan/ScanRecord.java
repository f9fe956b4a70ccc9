// Stand-in for the location SDK's scan record (scan.ScanRecord): an access point's BSSID and signal.
package scan;

public class ScanRecord {
    public String bssid;
    public int rssi;
}
