/*
 * Resolver that holds a timeout in milliseconds, a scheduled executor and an input future, and
 * hands all three to Futures.DeltaMask together with the completer once the adapter asks for one.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class AtUtil_2 implements CallbackToFutureAdapter.Resolver {
    public final async.InputFuture AtUtil;
    public final ScheduledExecutorService BackWater;
    public final long CameraMask;

    public AtUtil_2(long timeoutMillis, ScheduledExecutorService timeoutExecutor, async.InputFuture toCancel) {
        this.AtUtil = toCancel;
        this.BackWater = timeoutExecutor;
        this.CameraMask = timeoutMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer returnedCompleter) {
        // CallbackToFutureAdapter calls attachCompleter while it builds its future, and the
        // returned object becomes that future's debug tag. Constructor order (timeout, executor,
        // future) differs from the argument order used here.
        return Futures.DeltaMask(this.AtUtil, this.BackWater, this.CameraMask, returnedCompleter);
    }
}
