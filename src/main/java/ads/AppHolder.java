/*
 * Holds a shared value created once under a lock, plus per-instance preferences and a
 * HolderDelegate bound to this holder.
 */
package ads;

import misc.LazyProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AppHolder {
    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(1));
    public data.Preferences prefs;

    public final HolderDelegate holder = new HolderDelegate(this);
}
