/*
 * Bridges a focus-metering request into a future. As a CallbackToFutureAdapter.Resolver,
 * attachCompleter receives the Completer when the future is built. It forwards the Completer, with
 * the stored control, action and long value, to FocusMeteringControl.CameraMask, and the adapter
 * uses the returned object as its debug tag.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class y_2 implements CallbackToFutureAdapter.Resolver {

    public final FocusMeteringControl AtUtil;
    public final FocusMeteringAction BackWater;
    public final long CameraMask;

    public y_2(FocusMeteringControl control, FocusMeteringAction action, long value) {
        this.AtUtil = control;
        this.BackWater = action;
        this.CameraMask = value;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return FocusMeteringControl.CameraMask(this.CameraMask, this.AtUtil, this.BackWater, completer);
    }
}
