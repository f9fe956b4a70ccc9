package tasks;

/**
 * A finished task's outcome: its result, or the exception it failed with.
 */
public class TaskResult {
    private final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
