// Stand-in for the location SDK's Bluetooth controller (control.BluetoothController): on each tick starts a discovery whose finds the scanner's receiver records.
package control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;

import ble.BluetoothScanner;
import model.SdkConfig;
import util.SdkUtils;

public class BluetoothController extends TimedTask {
    public WzService service;
    public SdkConfig config;
    public BluetoothScanner bluetoothScanner;

    @Override
    public void start(int interval, int delay, LocationOption option) {
        if (started) {
            return;
        }
        BluetoothScanner scanner = bluetoothScanner;
        if (scanner != null && scanner.context != null && !scanner.registered) {
            try {
                scanner.context.registerReceiver(scanner.receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                scanner.registered = true;
            } catch (Exception e) {
                SdkUtils.logLong("WzException", e.toString());
            }
        }
        super.start(interval, delay, option);
    }

    @Override
    public void stop() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && bluetoothScanner != null && bluetoothScanner.scanning) {
                adapter.cancelDiscovery();
            }
        } catch (Exception e) {
            SdkUtils.logLong("WzException", e.toString());
        }
        if (bluetoothScanner != null) {
            bluetoothScanner.scanning = false;
        }
        super.stop();
    }

    @Override
    public void onTimer() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || bluetoothScanner == null) {
            return;
        }
        try {
            if (adapter.isEnabled() && !adapter.isDiscovering()) {
                bluetoothScanner.scanning = adapter.startDiscovery();
            }
        } catch (Exception e) {
            SdkUtils.logLong("WzException", e.toString());
        }
    }

    @Override
    public void checkExpired() {
    }
}
