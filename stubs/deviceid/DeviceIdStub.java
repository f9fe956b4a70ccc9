// Stand-in for the OAID SDK's binder stub of the Samsung device-id service (SDK not served).
package deviceid;

import android.os.Binder;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static int state;
}
