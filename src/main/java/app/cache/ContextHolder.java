package app.cache;

import android.content.Context;

/**
 * The application context the bridge handlers read.
 */
public final class ContextHolder {
    public static final class Holder {
        public static Context context;
    }
}
