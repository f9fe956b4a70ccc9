// Stand-in for HMS Core's com.huawei.hmf.tasks.Task (Huawei Account Kit): the finished outcome of a
// sign-in, either a result or the exception that ended it.
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
