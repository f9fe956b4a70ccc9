package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * Uses reflective access directly on pre-Java 9 runtimes.
 */
public final class DirectAccessible extends AccessibleHelper {
    /**
     * INSTANCE uses this class when the runtime reports a major version below 9.
     */
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
