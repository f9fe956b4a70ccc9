/*
 * Carries a device-state event to an executor: it holds a StateCallbackExecutorWrapper and a
 * CameraDevice, and run calls one of three static methods on the wrapper class with them.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class HighNet_2 implements Runnable {

    public final int BackWater;
    public final CameraDeviceCompat.StateCallbackExecutorWrapper CameraMask;
    public final CameraDevice DeltaMask;

    public HighNet_2(CameraDeviceCompat.StateCallbackExecutorWrapper wrapper, CameraDevice device, int index) {
        this.BackWater = index;
        this.CameraMask = wrapper;
        this.DeltaMask = device;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 pick CameraMask and AtUtil; every other index, negatives included, goes to
        // DeltaMask.
        switch (this.BackWater) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.CameraMask(this.CameraMask, this.DeltaMask);
                break;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.AtUtil(this.CameraMask, this.DeltaMask);
                break;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.DeltaMask(this.CameraMask, this.DeltaMask);
                break;
        }
    }
}
