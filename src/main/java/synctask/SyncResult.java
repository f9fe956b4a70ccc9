package synctask;

/**
 * A failed task's outcome: the exception it failed with.
 */
public class SyncResult {
    private final Exception error;

    public SyncResult(Exception error) {
        this.error = error;
    }

    public Exception detail() {
        return error;
    }
}
