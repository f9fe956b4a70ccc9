/*
 * Device checks based on system properties and build strings. isEmui reads one build property by
 * reflection on android.os.SystemProperties and answers true only for a non-empty value. isHonor
 * compares lower-cased Build.BRAND, then Build.MANUFACTURER, against a fixed prefix.
 */
package device;

import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DeviceUtil {

    public static final int DEFAULT = 0;

    static {
        new AtomicBoolean(false);
    }

    public static boolean isEmui() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // A static method is called, so the invoke receiver is ignored. Any reflection failure
            // is caught and yields false, and a null or empty result also yields false.
            String result = (String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.build.version.emui");
            if (!TextUtils.isEmpty(result)) {
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public static boolean isHonor() {
        // Brand is checked first, and a match there returns without reading the manufacturer.
        // Because this is a prefix match, longer names that begin with the prefix also count.
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            if (brand.toLowerCase().startsWith("honor")) {
                return true;
            }
        }

        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.toLowerCase().startsWith("honor")) {
                return true;
            }
        }

        return "HONOR".equalsIgnoreCase(manufacturer);
    }
}
