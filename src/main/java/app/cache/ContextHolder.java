package app.cache;

import android.content.Context;

/**
 * The application context the bridge handlers read.
 */
public final class ContextHolder {
    /** The same holder reached as an instance; its context is the one static field. */
    public static final Holder instance = new Holder();

    public static Holder getInstance() {
        return instance;
    }

    public static final class Holder {
        public static Context context;

        public Context getContext() {
            return context;
        }
    }
}
