// Stand-in for the location SDK's Wi-Fi scanner state (r2.WifiScanner): the last scan's entries and who waits for them.
package r2;

import java.util.Vector;

public class WifiScanner {
    public interface ScanListener {
        void onScanFinished();
    }

    public volatile Vector wifiEntries;
    public volatile long lastScanTime;
    public volatile boolean pendingCallback;
    public ScanListener listener;
}
