/*
 * Links LocationClient to its service. On connection it wraps the binder in a Messenger, sends a
 * type-1 message carrying the client's reply Messenger, then marks the client bound. On
 * disconnection it only clears the flag and keeps the old serviceMessenger.
 */
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

/**
 * Service连接回调
 */
public final class ServiceConnector implements ServiceConnection {
    public final LocationClient client;

    public ServiceConnector(LocationClient locationClient) {
        this.client = locationClient;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        this.client.serviceMessenger = new Messenger(service);
        Message msg = this.client.obtainMessage(1, null);
        this.client.sendMessage(msg);
        this.client.isBound = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        this.client.isBound = false;
    }
}
