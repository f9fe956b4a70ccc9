// Stand-in for the location SDK's handler holder (util.HandlerHolder): the result dispatcher, whose handler is the service's.
package util;

public final class HandlerHolder {
    public static final ResultDispatcher instance = ResultDispatcher.INSTANCE;

    private HandlerHolder() {
    }
}
