/*
 * Stores a kind code with two untyped values. When run, it casts them to the pair that kind
 * expects and calls one static camera routine. Kinds 0 to 7 each map to one routine in
 * Camera2CameraControlImpl, Camera2CameraImpl, Camera2CapturePipeline, ProcessingCaptureSession or
 * ZslControlImpl, and every other kind reaches the last branch. Because both fields are plain
 * Objects, the compiler cannot check that target and arg fit the kind, so that pairing is the
 * constructing code's responsibility.
 */
package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs one of several camera tasks with a target and an argument, chosen by kind.
public final class HighNet_2 implements Runnable {
    public final int kind;
    /**
     * Not always the owning object. For kind 3 it is a Surface paired with a SurfaceTexture, and
     * for kind 6 it is a SafeCloseImageReaderProxy paired with an ImageWriterHolder.
     */
    public final Object target;
    public final Object arg;

    public HighNet_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControlImpl.CameraControlSessionCallback.AtUtil((Camera2CameraControlImpl.CameraControlSessionCallback) this.target, (TotalCaptureResult) this.arg);
                return;
            case 1:
                Camera2CameraImpl.EdgeTag((Camera2CameraImpl) this.target, (String) this.arg);
                return;
            case 2:
                // Here target is a SessionConfig.ErrorListener rather than a camera, and arg is
                // the SessionConfig handed to it.
                Camera2CameraImpl.ZenleTo((SessionConfig.ErrorListener) this.target, (SessionConfig) this.arg);
                return;
            case 3:
                Camera2CameraImpl.DeltaMask((Surface) this.target, (SurfaceTexture) this.arg);
                return;
            case 4:
                Camera2CapturePipeline.AtUtil((Camera2CameraControlImpl) this.target, (Camera2CapturePipeline.ResultListener) this.arg);
                return;
            case 5:
                ProcessingCaptureSession.CameraMask((ProcessingCaptureSession) this.target, (DeferrableSurface) this.arg);
                return;
            case 6:
                ZslControlImpl.BackWater((SafeCloseImageReaderProxy) this.target, (ZslControlImpl.ImageWriterHolder) this.arg);
                return;
            case 7:
                Camera2CameraControlImpl.CameraMask((Camera2CameraControlImpl) this.target, (CallbackToFutureAdapter.Completer) this.arg);
                return;
            // Kinds 8 and above, and negative kinds, treat target as a Camera2CameraControlImpl
            // and arg as a CameraCaptureCallback.
            default:
                Camera2CameraControlImpl.EdgeTag((Camera2CameraControlImpl) this.target, (CameraCaptureCallback) this.arg);
                return;
        }
    }
}
