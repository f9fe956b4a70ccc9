/*
 * Runnable that stores one target as Object and, on run, casts it to the type the selector implies
 * and acts on it. Most selectors call static session or reopen helpers; others call the target
 * directly, through executePostCapture, updateSessionConfigSynchronous, CameraDevice.close or
 * ScreenFlash.clear. The selector and the target's real class must agree, or run throws
 * ClassCastException when it executes rather than at construction.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.LinkedHashSet;

// BackWater picks which body runs on the single captured object.
public final class e_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;

    public e_2(int variant, Object target) {
        this.BackWater = variant;
        this.CameraMask = target;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                // Selectors 0, 2 to 7 pass the target to a static helper; 1, 8, 9 and the default
                // call a method on the target itself.
                Camera2CameraImpl.StateCallback.ScheduledReopen.AtUtil((Camera2CameraImpl.StateCallback.ScheduledReopen) this.CameraMask);
                return;
            case 1:
                ((Camera2CapturePipeline.Pipeline) this.CameraMask).executePostCapture();
                return;
            case 2:
                CaptureSession.AtUtil((CaptureSession) this.CameraMask);
                return;
            case 3:
                CaptureSessionRepository$1.BackWater((LinkedHashSet) this.CameraMask);
                return;
            case 4:
                ProcessingCaptureSession.EdgeTag((ProcessingCaptureSession) this.CameraMask);
                return;
            case 5:
                // Variant 5 casts the target to DeferrableSurface, not to a session, even though
                // the helper lives on ProcessingCaptureSession.
                ProcessingCaptureSession.BackWater((DeferrableSurface) this.CameraMask);
                return;
            case 6:
                SynchronizedCaptureSessionBaseImpl.EdgeTag((SynchronizedCaptureSessionBaseImpl) this.CameraMask);
                return;
            case 7:
                SynchronizedCaptureSessionImpl.HighNet((SynchronizedCaptureSessionImpl) this.CameraMask);
                return;
            case 8:
                ((Camera2CameraControlImpl) this.CameraMask).updateSessionConfigSynchronous();
                return;
            case 9:
                ((CameraDevice) this.CameraMask).close();
                return;
            default:
                ((ImageCapture.ScreenFlash) this.CameraMask).clear();
                return;
        }
    }
}
