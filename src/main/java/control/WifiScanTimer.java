package control;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.tallano.location.toolkit.model.LocationOption;

import java.util.Vector;

import util.SdkUtils;
import core.SensorProfiler;
import wifi.WifiScanReceiver;

/**
 * Triggers Wi-Fi scans on timer ticks at most once per scanInterval; results come back through the
 * SCAN_RESULTS receiver.
 */
public final class WifiScanTimer extends TimedTask {
    public BaseLocationController owner;
    public volatile Vector pendingResults;
    public WifiScanReceiver wifiScanner;
    public SensorProfiler motion;
    public boolean forceScan;

    public volatile long startTime;
    public volatile long lastScanTime;
    public volatile int scanInterval;


    @Override
    public final void start(int serviceId, int flags, LocationOption option) {

        // Set on every call, even when already running, so the next tick scans regardless of
        // motion.
        forceScan = true;
        try {
            // The option is replaced before the started check, so a repeated start still refreshes
            // it.
            this.option = option;
            if (started) {
                return;
            }
            super.start(serviceId, flags, option);
            WifiScanReceiver receiver = wifiScanner;
            IntentFilter filter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
            receiver.context.registerReceiver(receiver, filter);
            wifiScanner.listener = this;
            // Android 9 (API 28) throttles startScan, hence 40,000 ms there against 10,000 ms
            // below.
            if (Build.VERSION.SDK_INT >= 28) {
                scanInterval = 40000;
            } else {
                scanInterval = 10000;
            }
            SdkUtils.logLong("CONTROL_SERVICE", "[wifi]开始Wi-Fi扫描计时器，当前扫描间隔：" + scanInterval);
            started = true;
        } catch (Exception e) {
            SdkUtils.logLong("WzException", e.toString());
        }
    }

    @Override
    public final void stop() {
        try {
            if (!started) {
                return;
            }
            super.stop();
            WifiScanReceiver receiver = wifiScanner;
            Context context = receiver.context;
            if (context != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception ignore) {
                }
            }
            SdkUtils.logLong("CONTROL_SERVICE", "[wifi]停止Wi-Fi扫描计时器");
        } catch (Exception e) {
            SdkUtils.logLong("WzException", e.toString());
        }
    }

    @Override
    public final void onTimer() {
        if (!started) {
            return;
        }
        long elapsed = System.currentTimeMillis() - lastScanTime;
        // A non-positive elapsed time, such as after the clock is set back, also forces a scan
        // instead of waiting.
        if (elapsed <= 0 || elapsed >= scanInterval) {
            try {
                boolean success = false;
                // Mode 1 scans only when forced or while moving; other modes scan every interval.
                if (option.serviceMode == 1) {
                    if (forceScan) {
                        wifiScanner.listener = this;
                        WifiManager manager = wifiScanner.wifiManager;
                        if (manager != null) {
                            try {
                                System.currentTimeMillis();
                                // Results arrive later through the broadcast; this only reports
                                // whether the request was accepted.
                                success = manager.startScan();
                            } catch (Exception ignore) {
                            }
                        }
                        SdkUtils.logLong("TAG_WIFISCAN", "[wifi]初始状态 开始扫描Wi-Fi 扫描：" + success);
                        forceScan = false;
                    } else if (wifiScanner != null) {
                        if (motion.shaky) {
                            wifiScanner.listener = this;
                            WifiManager manager = wifiScanner.wifiManager;
                            if (manager != null) {
                                try {
                                    System.currentTimeMillis();
                                    success = manager.startScan();
                                } catch (Exception ignore) {
                                }
                            }
                            SdkUtils.logLong("TAG_WIFISCAN", "[wifi]活跃状态 开始扫描Wi-Fi 扫描：" + success);
                        }
                    }
                } else {
                    WifiManager manager = wifiScanner.wifiManager;
                    if (manager != null) {
                        try {
                            System.currentTimeMillis();
                            success = manager.startScan();
                        } catch (Exception ignore) {
                        }
                    }
                    SdkUtils.logLong("TAG_WIFISCAN", "[wifi]活跃状态 开始扫描Wi-Fi 扫描：" + success);
                }
                // Updated even when no scan was made or it failed, so the next attempt waits a
                // full interval.
                lastScanTime = System.currentTimeMillis();
            } catch (Exception e) {
                SdkUtils.logLong("WzException", e.toString());
            }
        }
    }

    @Override
    public final void checkExpired() {

    }
}
