/*
 * Runnable that holds a TorchControl, an int and a completer, and passes all three to one of two
 * static TorchControl methods when it runs. Because the call is deferred, the object can be posted
 * to an executor and make the call later.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// BackWater picks which TorchControl body runs with the stored value and completer.
public final class N_2 implements Runnable {
    public final int BackWater;
    public final TorchControl CameraMask;
    public final CallbackToFutureAdapter.Completer DeltaMask;
    public final int EdgeTag;

    /**
     * Constructor arguments and fields are in a different order: the third argument goes into
     * EdgeTag and the fourth, the selector, goes into BackWater.
     */
    public N_2(TorchControl torchControl, CallbackToFutureAdapter.Completer completer, int value, int variant) {
        this.BackWater = variant;
        this.CameraMask = torchControl;
        this.DeltaMask = completer;
        this.EdgeTag = value;
    }

    @Override
    public final void run() {
        // Only 0 selects EdgeTag. Every other value, for example 1 or 5, runs TorchControl.AtUtil.
        switch (this.BackWater) {
            case 0:
                TorchControl.EdgeTag(this.EdgeTag, this.CameraMask, this.DeltaMask);
                return;
            default:
                TorchControl.AtUtil(this.EdgeTag, this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
