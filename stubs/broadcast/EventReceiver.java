// Stand-in for the location SDK's event receiver (broadcast.EventReceiver): a broadcast receiver whose kind says whom it feeds; kind 2 records found Bluetooth devices in a BluetoothScanner.
package broadcast;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.BluetoothScanner;

public class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 2 && intent != null && BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                ((BluetoothScanner) target).onFound(device.getAddress());
            }
        }
    }
}
