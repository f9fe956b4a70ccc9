package synclistener;

/**
 * Hears the exception a task failed with.
 */
public interface ErrorListener {
    void onFailure(Exception error);
}
