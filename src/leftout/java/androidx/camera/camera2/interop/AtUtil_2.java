/*
 * Defers one Completer-handling step of Camera2CameraControl to an executor. run passes the stored
 * control and Completer to CameraMask for index 0, to FatPoi for 1, and to HighNet for any other
 * value.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AtUtil_2 implements Runnable {

    public final int BackWater;
    public final Camera2CameraControl CameraMask;
    /**
     * Not completed here; the chosen static method receives it and is left to resolve the future.
     */
    public final CallbackToFutureAdapter.Completer DeltaMask;

    public AtUtil_2(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int index) {
        this.BackWater = index;
        this.CameraMask = control;
        this.DeltaMask = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                Camera2CameraControl.CameraMask(this.CameraMask, this.DeltaMask);
                return;
            case 1:
                Camera2CameraControl.FatPoi(this.CameraMask, this.DeltaMask);
                return;
            default:
                Camera2CameraControl.HighNet(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
