// Stand-in for the location SDK's Wi-Fi scan receiver (wifi.WifiScanReceiver): on SCAN_RESULTS it hands the scan list to the timer that asked.
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import java.util.Vector;

import control.WifiScanTimer;

public class WifiScanReceiver extends BroadcastReceiver {
    public Context context;
    public WifiManager wifiManager;
    public WifiScanTimer listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiScanTimer timer = listener;
        if (timer != null && wifiManager != null) {
            timer.pendingResults = new Vector(wifiManager.getScanResults());
        }
    }
}
