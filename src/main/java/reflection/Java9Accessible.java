package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * Used on runtimes reporting major version 9 or later, where a module that does not open its
 * package refuses access: the object is then left as it was instead of throwing.
 */
public final class Java9Accessible extends AccessibleHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.trySetAccessible();
    }
}
