/*
 * Base class for a value that is built once on first use. Subclasses supply create, and get calls
 * it inside a lock with double-checked locking on a volatile field. Once a value exists, the
 * arguments of later get calls are ignored.
 */
package device;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue {

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile Object value;

    public abstract Object create(Object... params);

    public final Object get(Object... params) {
        if (!this.initialized.get() && this.value == null) {
            synchronized (this) {
                if (!this.initialized.get() && this.value == null) {
                    this.value = this.create(params);
                    // initialized is set only after create returns, so a null result is kept and
                    // create is not called again. If create throws, the flag stays false and the
                    // next get retries.
                    this.initialized.set(true);
                }
            }
        }

        return this.value;
    }
}
