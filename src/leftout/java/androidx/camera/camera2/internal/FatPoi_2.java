/*
 * Bundles the arguments of one deferred camera step into a Runnable. The step is either a capture
 * callback with an id and a failure or result, or an exposure control with an id and a future
 * completer. Two constructors fill the same four fields: the first takes an explicit kind, and the
 * second fixes kind at 2. run casts target and extra by kind, so extra must match it: a
 * CameraCaptureFailure for 0, a CameraCaptureResult for 1, and a Completer for the rest.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs a capture callback or an exposure task, chosen by kind.
public final class FatPoi_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Every routine that run calls receives this int. For callbacks it travels with the failure or
     * result, and for exposure it is the first argument to ExposureControl.AtUtil.
     */
    public final int captureId;

    public FatPoi_2(CameraCaptureCallback cameraCaptureCallback, int captureId, Object extra, int kind) {
        this.kind = kind;
        this.target = cameraCaptureCallback;
        this.captureId = captureId;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCaptureFailure cameraCaptureFailure = (CameraCaptureFailure) this.extra;
                Camera2CameraControlImpl.CameraCaptureCallbackSet.AtUtil((CameraCaptureCallback) this.target, this.captureId, cameraCaptureFailure);
                return;
            case 1:
                CameraCaptureResult cameraCaptureResult = (CameraCaptureResult) this.extra;
                Camera2CameraControlImpl.CameraCaptureCallbackSet.BackWater((CameraCaptureCallback) this.target, this.captureId, cameraCaptureResult);
                return;
            default:
                ExposureControl control = (ExposureControl) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.extra;
                ExposureControl.AtUtil(this.captureId, control, completer);
                return;
        }
    }

    /**
     * Fixes kind at 2, so run takes the default branch, which expects an ExposureControl target
     * and a Completer as extra.
     */
    public FatPoi_2(int captureId, ExposureControl control, CallbackToFutureAdapter.Completer completer) {
        this.kind = 2;
        this.target = control;
        this.extra = completer;
        this.captureId = captureId;
    }
}
