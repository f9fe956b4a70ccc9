// Stand-in for the location SDK's system flag reader (y0.FlagReader): the device-id service flag from the system properties.
package y0;

import java.lang.reflect.Method;

public final class FlagReader {
    /** The flag's value, or "" when it can't be read. */
    public static String read() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "persist.sys.identifierid.supported", "");
        } catch (Exception e) {
            return "";
        }
    }
}
