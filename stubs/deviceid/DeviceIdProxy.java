// Stand-in for the OAID SDK's binder proxy of the Samsung device-id service (SDK not served): calls go through remote.
package deviceid;

import android.os.IBinder;

public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
