/*
 * Lets a BiddingAdAdapter's getAdInfo be run as a Callable task, and call hands back whatever that
 * method returns.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class BiddingAdInfoCallable implements Callable {
    public final BiddingAdAdapter adapter;

    public BiddingAdInfoCallable(BiddingAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        return adapter.getAdInfo();
    }

}
