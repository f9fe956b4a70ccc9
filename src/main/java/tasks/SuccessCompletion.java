package tasks;

import callbacks.SuccessCallback;

/**
 * A success callback waiting on a task: TaskRunnable type 4 hands it the result while holding
 * lock.
 */
public final class SuccessCompletion {
    public final Object lock = new Object();
    public Object listener;

    public SuccessCompletion(SuccessCallback listener) {
        this.listener = listener;
    }
}
