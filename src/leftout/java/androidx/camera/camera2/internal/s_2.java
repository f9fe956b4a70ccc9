/*
 * Resolver that captures a control object and a flag. attachCompleter casts the control according
 * to the selector and forwards it, with the completer and the flag, to a static method on that
 * control's class.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// AtUtil picks between the FocusMeteringControl and LowLightBoostControl bodies.
public final class s_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final Object CameraMask;
    public final boolean BackWater;

    public s_2(Object control, boolean flag, int variant) {
        this.AtUtil = variant;
        this.CameraMask = control;
        this.BackWater = flag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The two branches take the arguments in different orders: FocusMeteringControl.FatPoi
        // gets the flag before the completer, LowLightBoostControl.BackWater gets it after. Any
        // non-zero selector needs a LowLightBoostControl, or the cast throws.
        switch (this.AtUtil) {
            case 0:
                return FocusMeteringControl.FatPoi((FocusMeteringControl) this.CameraMask, this.BackWater, completer);
            default:
                return LowLightBoostControl.BackWater((LowLightBoostControl) this.CameraMask, completer, this.BackWater);
        }
    }
}
