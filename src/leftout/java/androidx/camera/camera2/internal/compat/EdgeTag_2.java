/*
 * Defers one call on a camera callback wrapper for two wrapper kinds. Index 0 targets
 * CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper with a CameraCaptureSession, and any
 * other index targets CameraDeviceCompat.StateCallbackExecutorWrapper with a CameraDevice. In both
 * cases the int value is passed through unchanged.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class EdgeTag_2 implements Runnable {

    public final int BackWater;
    public final Object DeltaMask;
    /**
     * Typed as AutoCloseable so one field can hold either a session or a device; run casts it by
     * index.
     */
    public final AutoCloseable EdgeTag;
    public final int CameraMask;

    public EdgeTag_2(Object wrapper, AutoCloseable target, int value, int index) {
        this.BackWater = index;
        this.DeltaMask = wrapper;
        this.EdgeTag = target;
        this.CameraMask = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.AtUtil((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.DeltaMask, (CameraCaptureSession) this.EdgeTag, this.CameraMask);
                break;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.BackWater((CameraDeviceCompat.StateCallbackExecutorWrapper) this.DeltaMask, (CameraDevice) this.EdgeTag, this.CameraMask);
                break;
        }
    }
}
