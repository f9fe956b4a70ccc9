/*
 * Runnable holding an owner and two extra values as Object; run casts them according to the
 * selector and calls one of three static bodies. The typed constructor fixes the selector at 1.
 * The general constructor accepts any selector and relies on the caller to put values in the slots
 * its branch casts.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// BackWater picks which body runs; the object fields hold its captured values.
public final class b_2 implements Runnable {
    public final int BackWater;
    public final Object DeltaMask;
    public final Object EdgeTag;
    public final Object CameraMask;

    /**
     * This constructor fixes variant 1, so run goes to ScreenFlashTask.AtUtil with the
     * AtomicReference in EdgeTag and the completer in CameraMask.
     */
    public b_2(Camera2CapturePipeline.ScreenFlashTask screenFlashTask, AtomicReference atomicReference,
            CallbackToFutureAdapter.Completer completer) {
        this.BackWater = 1;
        this.DeltaMask = screenFlashTask;
        this.EdgeTag = atomicReference;
        this.CameraMask = completer;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                // Variant 0 reads the completer from CameraMask and a String from EdgeTag.
                Camera2CameraImpl.f((Camera2CameraImpl) this.DeltaMask, (CallbackToFutureAdapter.Completer) this.CameraMask, (String) this.EdgeTag);
                return;
            case 1:
                Camera2CapturePipeline.ScreenFlashTask.AtUtil((Camera2CapturePipeline.ScreenFlashTask) this.DeltaMask, (AtomicReference) this.EdgeTag, (CallbackToFutureAdapter.Completer) this.CameraMask);
                return;
            default:
                // Here CameraMask must hold an Executor and EdgeTag a CameraCaptureCallback. What
                // each slot holds differs per variant.
                Camera2CameraControlImpl.HighNet((Camera2CameraControlImpl) this.DeltaMask, (Executor) this.CameraMask, (CameraCaptureCallback) this.EdgeTag);
                return;
        }
    }

    /**
     * first goes into CameraMask and second into EdgeTag, so arguments must match the casts in
     * run. For example, selector 2 needs (control, executor, callback, 2).
     */
    public b_2(Object owner, Object first, Object second, int variant) {
        this.BackWater = variant;
        this.DeltaMask = owner;
        this.CameraMask = first;
        this.EdgeTag = second;
    }
}
