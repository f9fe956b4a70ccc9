package vendor;

import provider.IdProvider;

/** An OAID provider whose service answers slowly; the fetch waits 1100 ms instead of 1000 ms for it. */
public abstract class SlowOaidProvider implements IdProvider {
}
