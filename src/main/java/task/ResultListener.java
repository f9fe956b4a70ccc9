package task;

/** Told a task's value, or its failure. */
public interface ResultListener<T> {
    void onResult(T result);
}
