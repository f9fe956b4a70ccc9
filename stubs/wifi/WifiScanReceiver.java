// Stand-in for the location SDK's Wi-Fi scan receiver (wifi.WifiScanReceiver): on SCAN_RESULTS it hands the scan list, as WifiRecords, to the timer that asked.
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Vector;

import control.WifiScanTimer;

public class WifiScanReceiver extends BroadcastReceiver {
    public Context context;
    public WifiManager wifiManager;
    public WifiScanTimer listener;
    /** The system's last scan list. */
    public List<ScanResult> scanResults;
    /** Set when running on an emulator build. */
    public boolean emulator;

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiScanTimer timer = listener;
        if (timer != null && wifiManager != null) {
            scanResults = wifiManager.getScanResults();
            Vector<WifiRecord> records = new Vector<>();
            if (scanResults != null) {
                for (ScanResult result : scanResults) {
                    WifiRecord record = WifiRecord.of(result);
                    record.bssid = result.BSSID;
                    record.rssi = result.level;
                    records.add(record);
                }
            }
            timer.pendingResults = records;
        }
    }
}
