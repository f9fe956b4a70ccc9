/*
 * Chooses the access strategy once, at class load, from Gson's reported major version:
 * DirectAccessible below 9, otherwise Java9Accessible.
 */
package reflection;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {
    public static final AccessibleHelper INSTANCE = JavaVersion.getMajorJavaVersion() < 9
            ? new DirectAccessible()
            : new Java9Accessible();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
