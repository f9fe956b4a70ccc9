/*
 * Runnable that keeps a Camera2CameraImpl and a completer and, on run, hands both to one of two
 * static Camera2CameraImpl methods. The selector is fixed at construction, so the same object can
 * be queued and run later.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// BackWater picks which Camera2CameraImpl body runs with the stored completer.
public final class NetCall_2 implements Runnable {
    public final int BackWater;
    public final Camera2CameraImpl CameraMask;
    public final CallbackToFutureAdapter.Completer DeltaMask;

    public NetCall_2(Camera2CameraImpl camera2CameraImpl, CallbackToFutureAdapter.Completer completer, int variant) {
        this.BackWater = variant;
        this.CameraMask = camera2CameraImpl;
        this.DeltaMask = completer;
    }

    @Override
    public final void run() {
        // Only 0 and non-zero are told apart: 0 calls e, and any other value, including negatives,
        // calls MoonWater.
        switch (this.BackWater) {
            case 0:
                Camera2CameraImpl.e(this.CameraMask, this.DeltaMask);
                return;
            default:
                Camera2CameraImpl.MoonWater(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
