/*
 * Resolver carrying the settings for a timed wait on an input future: the timeout in milliseconds,
 * the executor that runs the timer, the value used on timeout, and a flag on passing cancellation
 * back to the input. Futures.AtUtil receives them all together with the completer.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class CameraMask_2 implements CallbackToFutureAdapter.Resolver {
    public final async.InputFuture AtUtil;
    public final ScheduledExecutorService BackWater;
    public final Object CameraMask;
    public final boolean DeltaMask;
    public final long EdgeTag;

    /**
     * Constructor parameters arrive as (timeout, executor, value, flag, future), while fields and
     * the call below use a different order, so a reordering here must be matched at the call site.
     */
    public CameraMask_2(long timeoutMillis, ScheduledExecutorService timeoutExecutor, Object timeoutValue, boolean tryInputCancellationPropagation, async.InputFuture toCancel) {
        this.AtUtil = toCancel;
        this.BackWater = timeoutExecutor;
        this.CameraMask = timeoutValue;
        this.DeltaMask = tryInputCancellationPropagation;
        this.EdgeTag = timeoutMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The future comes first and the timeout last, so swapping the two long or Object slots
        // would not always fail to compile.
        return Futures.AtUtil(this.AtUtil, this.BackWater, this.CameraMask, this.DeltaMask, this.EdgeTag, completer);
    }
}
