package queue;

/**
 * One piece of work waiting in a TaskQueue.
 */
public final class QueueItem {
    public final Runnable work;

    public QueueItem(Runnable work) {
        this.work = work;
    }
}
