package queue;

import java.util.concurrent.Semaphore;

/**
 * Bounds how many queued items run at once: a worker takes a slot before processing an item and
 * releases it afterwards.
 */
public final class TaskQueue {
    private final Semaphore slots;

    public TaskQueue(int size) {
        slots = new Semaphore(size);
    }

    public void release() {
        slots.release();
    }
}
