/*
 * Resolver holding one input future plus a kind number, which picks which Futures helper receives
 * the future and the completer when the adapter attaches it.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class BackWater_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final async.InputFuture BackWater;

    public BackWater_2(async.InputFuture inputFuture, int kind) {
        this.AtUtil = kind;
        this.BackWater = inputFuture;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 0 goes to FatPoi. Every other value, such as 1 or -5, falls to the default and
        // reaches CameraMask.
        switch (this.AtUtil) {
            case 0:
                return Futures.FatPoi(this.BackWater, completer);
            default:
                return Futures.CameraMask(this.BackWater, completer);
        }
    }
}
