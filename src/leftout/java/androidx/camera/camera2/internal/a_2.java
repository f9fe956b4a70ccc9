/*
 * AsyncFunction for future chaining: apply receives the previous stage's result and returns the
 * next ListenableFuture from one of three static methods. Both captured values are stored as
 * Object, so only the casts in apply tie each selector to its types. A mismatch surfaces as
 * ClassCastException when apply runs, not when the object is built.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// AtUtil picks which async body runs; BackWater and CameraMask hold its captured values.
public final class a_2 implements AsyncFunction {
    public final int AtUtil;
    public final Object BackWater;
    public final Object CameraMask;

    public a_2(int variant, Object owner, Object argument) {
        this.AtUtil = variant;
        this.BackWater = owner;
        this.CameraMask = argument;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.AtUtil) {
            case 0:
                // Variant 0 needs BackWater to be a CaptureSession, CameraMask an
                // ImmediateSurface, and the input null, since it is cast to Void.
                return Camera2CameraImpl.JobTook((CaptureSession) this.BackWater, (ImmediateSurface) this.CameraMask, (Void) input);
            case 1:
                return Camera2CapturePipeline.ScreenFlashTask.MoonWater((Camera2CapturePipeline.ScreenFlashTask) this.BackWater, (ListenableFuture) this.CameraMask, input);
            default:
                // Every selector other than 0 and 1 reaches this call, which treats both the
                // captured argument and the incoming result as lists.
                return SynchronizedCaptureSessionBaseImpl.DeltaMask((SynchronizedCaptureSessionBaseImpl) this.BackWater, (List) this.CameraMask, (List) input);
        }
    }
}
