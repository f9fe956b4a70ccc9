package task;

import java.util.LinkedHashSet;
import java.util.Set;

/** A task whose result is handed to the success or failure listeners once it is set. */
public class ResultTask<T> {
    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public volatile TaskResult<T> result;
}
