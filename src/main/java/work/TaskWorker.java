package work;

import queue.QueueItem;
import queue.TaskQueue;

/**
 * Runs queued items, each holding one slot of the queue while it runs (TaskRunnable type 8
 * processes the item and frees the slot).
 */
public final class TaskWorker {
    public final Object queue;

    public TaskWorker(TaskQueue queue) {
        this.queue = queue;
    }

    public static void process(TaskWorker worker, QueueItem item) {
        item.work.run();
    }
}
