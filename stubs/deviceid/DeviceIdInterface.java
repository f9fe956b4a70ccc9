// Stand-in for the OAID SDK's binder interface of the Samsung device-id service (SDK not served).
package deviceid;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
}
