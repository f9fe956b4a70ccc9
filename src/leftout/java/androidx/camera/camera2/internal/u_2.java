/*
 * Runnable that captures a control, a flag and a completer. Each constructor sets the selector to
 * match the control it stores: 0 for FocusMeteringControl, 1 for LowLightBoostControl. Since the
 * fields are final and set only there, the cast in run matches the stored control.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// The constructor used decides whether the FocusMeteringControl or LowLightBoostControl body runs.
public final class u_2 implements Runnable {
    public final int BackWater;
    public final Object EdgeTag;
    public final boolean DeltaMask;
    public final CallbackToFutureAdapter.Completer CameraMask;

    public u_2(FocusMeteringControl focusMeteringControl, boolean flag, CallbackToFutureAdapter.Completer completer) {
        this.BackWater = 0;
        this.EdgeTag = focusMeteringControl;
        this.DeltaMask = flag;
        this.CameraMask = completer;
    }

    @Override
    public final void run() {
        // Each branch passes the flag and the completer in the order its target method expects:
        // flag first for focus metering, completer first for low-light boost.
        switch (this.BackWater) {
            case 0:
                FocusMeteringControl.BackWater((FocusMeteringControl) this.EdgeTag, this.DeltaMask, this.CameraMask);
                return;
            default:
                LowLightBoostControl.AtUtil((LowLightBoostControl) this.EdgeTag, this.CameraMask, this.DeltaMask);
                return;
        }
    }

    /**
     * This constructor's parameter order (control, completer, flag) follows the
     * LowLightBoostControl call in run.
     */
    public u_2(LowLightBoostControl lowLightBoostControl, CallbackToFutureAdapter.Completer completer, boolean flag) {
        this.BackWater = 1;
        this.EdgeTag = lowLightBoostControl;
        this.CameraMask = completer;
        this.DeltaMask = flag;
    }
}
