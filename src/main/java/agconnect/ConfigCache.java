/*
 * Holds one process-wide mutable map with raw keys and values.
 */
package agconnect;

import java.util.HashMap;

public abstract class ConfigCache {
    public static final HashMap CACHE = new HashMap();
}
