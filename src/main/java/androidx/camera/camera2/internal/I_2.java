/*
 * Sets a flag that makes the given EditText act as a handwriting delegate.
 */
package androidx.camera.camera2.internal;

import android.widget.EditText;

public abstract class I_2 {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
