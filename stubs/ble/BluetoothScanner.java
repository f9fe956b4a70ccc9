// Stand-in for the location SDK's Bluetooth scanner (ble.BluetoothScanner): the devices found by discovery, by address, with when each was last seen.
package ble;

import android.content.Context;

import com.tallano.location.toolkit.model.BeaconInfo;

import java.util.ArrayList;
import java.util.HashMap;

import broadcast.EventReceiver;

public class BluetoothScanner {
    public ArrayList<BeaconInfo> devices;
    public HashMap<String, BeaconInfo> deviceMap;
    public volatile boolean registered;
    public volatile boolean scanning;
    public EventReceiver receiver;
    public Context context;

    public synchronized void onFound(String mac) {
        BeaconInfo device = deviceMap.get(mac);
        if (device == null) {
            device = new BeaconInfo();
            device.mac = mac;
            deviceMap.put(mac, device);
            devices.add(device);
        }
        device.timeStamp = System.currentTimeMillis();
    }

    public synchronized void reset() {
        devices.clear();
        deviceMap.clear();
        registered = false;
        scanning = false;
    }
}
