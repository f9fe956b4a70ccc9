/*
 * Handler answering null for any tag and argument, while holding the BridgeSingleton instance's
 * lock.
 */
package app.cache;

final class NullResultHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String tag, Object arg) {
        synchronized (BridgeSingleton.getInstance()) {
            return null;
        }
    }

    public NullResultHandler() {}
}
