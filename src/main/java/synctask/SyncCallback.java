package synctask;

import synclistener.ErrorListener;

/**
 * A failure callback waiting on a task: MultiTaskRunnable kind 3 hands it the exception while
 * holding lock.
 */
public final class SyncCallback {
    public final Object lock = new Object();
    public Object listener;

    public SyncCallback(ErrorListener listener) {
        this.listener = listener;
    }
}
