/*
 * Reads the build incremental version property. It first calls SystemProperties directly, and if
 * that throws, it falls back to reflection on a lazily created instance. getInstance creates that
 * instance under a class lock. If creation throws, the stack trace is printed, null is returned
 * and the next call tries again.
 */
package device;

import android.os.SystemProperties;

public abstract class SystemPropsHelper {

    public static volatile Object instance;

    public static Object getInstance() {
        if (null == instance) {
            synchronized (SystemPropsHelper.class) {
                if (null == instance) {
                    try {
                        instance = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return instance;
    }

    public static String getBuildIncremental() {
        // isPreRom becomes true only when the direct call returns without throwing.
        boolean isPreRom = false;
        String sysProFauVerIncrem = "";

        try {
            sysProFauVerIncrem = SystemProperties.get("ro.build.version.incremental");
            isPreRom = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // direct access failed, fall back to reflection
        if (!isPreRom) {
            try {
                // A null instance makes getClass throw NullPointerException, which is swallowed
                // below, so the initial value is returned.
                Object props = getInstance();
                sysProFauVerIncrem = (String) props.getClass()
                        .getMethod("get", String.class)
                        .invoke(props, "ro.build.version.incremental");
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the reflective call reaches the caller, while
                // every other Throwable is ignored.
                throw e;
            } catch (Throwable ignored) {
            }
        }

        return sysProFauVerIncrem;
    }
}
