// Stand-in for the OAID SDK's binder interface of the ASUS supplementary device-id service (SDK not served).
package deviceid;

import android.os.IInterface;

public interface SupplementaryIdInterface extends IInterface {
}
