/*
 * Plugs a low-light boost control or a torch control into the capture-result listener interface.
 * Each TotalCaptureResult is handed to that control's static handler, and its boolean answer is
 * returned.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

// Forwards capture results to a low-light or torch control, chosen by kind.
public final class E_2 implements Camera2CameraControlImpl.CaptureResultListener {
    public final int kind;
    public final Object target;

    public E_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        switch (this.kind) {
            case 0:
                return LowLightBoostControl.CameraMask((LowLightBoostControl) this.target, totalCaptureResult);
            // Any kind except 0 expects a TorchControl target. A target of another type throws
            // ClassCastException before the result is inspected.
            default:
                return TorchControl.BackWater((TorchControl) this.target, totalCaptureResult);
        }
    }
}
