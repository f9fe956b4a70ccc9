package task;

import android.os.Bundle;

import com.tallano.location.toolkit.model.LocationOption;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import geo.LocationUtils;
import o2.LocationClient;

/**
 * Kind 10 runs a location request on the client's executor: once the service is bound it sends the
 * client's option (message 7, the option serialized under "BUNDLE_OPTION") and then the start
 * message (2). The binding is waited for at most 10 s. Kind 12 is a LocateScheduler's tick.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            // A scheduler's periodic tick.
            ((locate.LocateScheduler) target).onTick();
            return;
        }
        LocationClient client = (LocationClient) target;
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!client.isBound && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject((LocationOption) client.cache.CameraMask);
            out.close();
            Bundle bundle = new Bundle();
            bundle.putByteArray("BUNDLE_OPTION", bytes.toByteArray());
            client.sendMessage(client.obtainMessage(7, bundle));
            client.sendMessage(client.obtainMessage(2, null));
        } catch (Exception e) {
            LocationUtils.logLong("WzLocationClient", "request: " + e);
        }
    }
}
