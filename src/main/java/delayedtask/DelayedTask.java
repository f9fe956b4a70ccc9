package delayedtask;

/**
 * A task posted to run later, picked by kind. Kind 25: the carrier lookup for entry is still
 * pending, so the lookup runs again off the main thread.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Object entry;

    public DelayedTask(int kind, Runnable task, Object entry) {
        this.kind = kind;
        this.task = task;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (kind == 25) {
            new Thread(task).start();
        }
    }
}
