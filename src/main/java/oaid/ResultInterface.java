/*
 * Binder callback interface whose notifyResult passes an int and a Bundle.
 */
package oaid;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultInterface extends IInterface {
    void notifyResult(int i, Bundle data);
}
