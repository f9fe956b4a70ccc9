/*
 * Exposes the device's Android API level, read from Build.VERSION.SDK_INT, as a constant.
 */
package ads.listener;

import android.os.Build;

public interface SdkVersion {
    int SDK_VERSION = Build.VERSION.SDK_INT;
}
