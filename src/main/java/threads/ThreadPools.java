package threads;

import java.util.concurrent.Executors;

import device.LazyValue;

/** The shared pool, made on first use. */
public final class ThreadPools {
    public static final LazyValue shared = new LazyValue() {
        @Override
        public Object create(Object... params) {
            return Executors.newCachedThreadPool();
        }
    };

    private ThreadPools() {
    }
}
