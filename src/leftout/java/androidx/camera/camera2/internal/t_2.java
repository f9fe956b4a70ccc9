/*
 * Resolver holding a FocusMeteringControl. Once the adapter supplies a completer, it passes both
 * to one of two static FocusMeteringControl methods and returns that method's result.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// AtUtil picks which FocusMeteringControl body attaches the completer.
public final class t_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final FocusMeteringControl BackWater;

    public t_2(FocusMeteringControl focusMeteringControl, int variant) {
        this.AtUtil = variant;
        this.BackWater = focusMeteringControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 0 selects NetCall and every other value selects JobTook.
        switch (this.AtUtil) {
            case 0:
                return FocusMeteringControl.NetCall(this.BackWater, completer);
            default:
                return FocusMeteringControl.JobTook(this.BackWater, completer);
        }
    }
}
