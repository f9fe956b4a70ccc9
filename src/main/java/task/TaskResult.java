package task;

/** A task's outcome: its value, or the exception that took its place. */
public final class TaskResult<V> {
    public final V value;
    public final Throwable exception;

    public TaskResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
