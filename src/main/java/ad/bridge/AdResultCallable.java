/*
 * Callable that returns whatever the wrapper's getResult() yields, so that call is made on the
 * thread that invokes it.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {

    public final AdWrapper wrapper;

    public AdResultCallable(AdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public Object call() {
        final AdWrapper wrapper = this.wrapper;
        return wrapper.getResult();
    }
}
