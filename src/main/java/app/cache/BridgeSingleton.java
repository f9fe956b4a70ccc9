/*
 * Lazily created process-wide singleton built with double-checked locking.
 */
package app.cache;

public final class BridgeSingleton {

    /**
     * Declared volatile so that a thread seeing a non-null instance also sees it fully
     * constructed.
     */
    public static volatile BridgeSingleton instance = null;

    private BridgeSingleton() {
    }

    public static BridgeSingleton getInstance() {
        if (instance == null) {
            synchronized (BridgeSingleton.class) {
                if (instance == null) {
                    instance = new BridgeSingleton();
                }
            }
        }
        return instance;
    }
}
