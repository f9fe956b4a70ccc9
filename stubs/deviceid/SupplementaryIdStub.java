// Stand-in for the OAID SDK's binder stub of the ASUS supplementary device-id service (SDK not served).
package deviceid;

import android.os.Binder;

public abstract class SupplementaryIdStub extends Binder implements SupplementaryIdInterface {
    public static int state;
}
