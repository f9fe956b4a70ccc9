/*
 * Adapts a capture-result listener for focus metering. On each TotalCaptureResult it calls
 * FocusMeteringControl.AtUtil with the stored control, int and long, and returns that call's
 * boolean unchanged.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class z_2 implements Camera2CameraControlImpl.CaptureResultListener {

    public final FocusMeteringControl AtUtil;
    public final int BackWater;
    public final long CameraMask;

    public z_2(int index, long value, FocusMeteringControl control) {
        this.AtUtil = control;
        this.BackWater = index;
        this.CameraMask = value;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        return FocusMeteringControl.AtUtil(this.AtUtil, this.BackWater, this.CameraMask, totalCaptureResult);
    }
}
