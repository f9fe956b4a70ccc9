/*
 * Captures three untyped objects and a mode in a Runnable. run() either lets a
 * Recorder.SetupVideoTask handle a SurfaceRequest with its Timebase, or hands an AtomicBoolean, a
 * SessionConfig.Builder and a CameraCaptureCallback to VideoCapture.FatPoi.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int BackWater;
    /**
     * Holds a Recorder.SetupVideoTask in mode 0 and an AtomicBoolean otherwise.
     */
    public final Object CameraMask;
    /**
     * Holds a SurfaceRequest in mode 0 and a SessionConfig.Builder otherwise.
     */
    public final Object DeltaMask;
    /**
     * Holds a Timebase in mode 0 and a CameraCaptureCallback otherwise.
     */
    public final Object EdgeTag;

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 reaches the SetupVideoTask path, and all other values fall to the
        // VideoCapture branch.
        switch (this.BackWater) {
            case 0:
                Recorder.SetupVideoTask.AtUtil((Recorder.SetupVideoTask) this.CameraMask, (SurfaceRequest) this.DeltaMask, (Timebase) this.EdgeTag);
                return;
            default:
                // The fields are stored as builder, callback, flag but FatPoi takes the flag
                // first, so the casts are reordered before the call.
                SessionConfig.Builder builder = (SessionConfig.Builder) this.DeltaMask;
                CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.EdgeTag;
                VideoCapture.FatPoi((AtomicBoolean) this.CameraMask, builder, cameraCaptureCallback);
                return;
        }
    }

    /**
     * The mode comes last in this constructor, after the three stored objects.
     */
    public b_2(Object first, Object second, Object third, int mode) {
        this.BackWater = mode;
        this.CameraMask = first;
        this.DeltaMask = second;
        this.EdgeTag = third;
    }
}
