/*
 * Holds one shared, raw-typed ConcurrentHashMap that several threads can read and write.
 */
package device;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
