package memo;

import android.content.Context;

import oaid.Probe;

/**
 * One probe's answer, worked out the first time it is asked for and kept: the type picks the
 * probe (oaid.Probe; 4 is the Heytap open-id service check).
 */
public final class ValueCache {
    private final Probe probe;
    private Object value;
    private boolean loaded;

    public ValueCache(int type) {
        this.probe = new Probe(type);
    }

    /** The kept answer; the probe runs on the given context only on the first call. */
    public synchronized Object getOrLoad(Context context) {
        if (!loaded) {
            value = probe.apply(new Object[]{context});
            loaded = true;
        }
        return value;
    }

    /** The kept answer, null before getOrLoad has run. */
    public synchronized Object getCached() {
        return value;
    }
}
