package binding;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * A device-id source behind a bound service: whether it can answer here, its interface on the
 * service's binder, and the id read through that interface.
 */
public interface BinderIdSource {
    boolean isSupported(Context context);

    Object asInterface(IBinder iBinder);

    Object readId(Object obj) throws RemoteException;
}
