/*
 * Schedules one step of focus-metering work on an executor. It holds a FocusMeteringControl and a
 * future Completer, and run hands both to a static FocusMeteringControl method picked by the
 * index.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class w_2 implements Runnable {

    public final int BackWater;
    public final FocusMeteringControl CameraMask;
    /**
     * Nothing here completes the future; the Completer is only forwarded, so the method that run
     * calls decides how the future ends.
     */
    public final CallbackToFutureAdapter.Completer DeltaMask;

    public w_2(FocusMeteringControl control, CallbackToFutureAdapter.Completer completer, int index) {
        this.BackWater = index;
        this.CameraMask = control;
        this.DeltaMask = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects TelsaVel; every other index, negatives included, goes to HighNet.
        switch (this.BackWater) {
            case 0:
                FocusMeteringControl.TelsaVel(this.CameraMask, this.DeltaMask);
                break;
            default:
                FocusMeteringControl.HighNet(this.CameraMask, this.DeltaMask);
                break;
        }
    }
}
