package remote;

import android.os.IBinder;
import android.os.RemoteException;

import binder.BinderCall;

/**
 * The id read over a bound service: the service's interface on its binder, then the id read
 * through it. As a BinderCall it is what AppComponents.bindAndCall runs once connected.
 */
public interface RemoteCall extends BinderCall {
    Object asInterface(IBinder iBinder);

    Object readOaid(Object obj) throws RemoteException;

    /** A failed remote call gives null, as bindAndCall does for any failure. */
    @Override
    default Object call(IBinder service) {
        try {
            return readOaid(asInterface(service));
        } catch (RemoteException e) {
            return null;
        }
    }
}
