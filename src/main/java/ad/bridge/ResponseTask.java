/*
 * Wraps the binder's app status lookup as a Callable, returning whatever getAppStatusCode yields
 * when the task runs.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class ResponseTask implements Callable {

    public final NativeAdBinder binder;

    public ResponseTask(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object call() {
        return this.binder.getAppStatusCode();
    }
}
