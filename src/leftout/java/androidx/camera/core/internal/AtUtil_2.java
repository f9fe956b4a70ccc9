/*
 * Consumer that routes each accepted value to one of two static handlers by kind. Kind 0 joins a
 * surface and its SurfaceTexture with a SurfaceRequest.Result for CameraUseCaseAdapter. Any other
 * kind joins a DualSurfaceProcessor and a SurfaceOutput with the SurfaceOutput.Event passed in.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

public final class AtUtil_2 implements Consumer {
    public final int BackWater;
    public final Object CameraMask;
    public final Object DeltaMask;

    public AtUtil_2(int kind, Object first, Object second) {
        this.BackWater = kind;
        this.CameraMask = first;
        this.DeltaMask = second;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object must match the kind: a Result for 0, an Event otherwise. A mismatch
        // throws ClassCastException at the cast.
        switch (this.BackWater) {
            case 0:
                // In kind 0, CameraMask is the Surface and DeltaMask the texture. The handler
                // takes them in that order, followed by the result.
                SurfaceTexture texture = (SurfaceTexture) this.DeltaMask;
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                CameraUseCaseAdapter.BackWater((Surface) this.CameraMask, texture, result);
                return;
            default:
                DualSurfaceProcessor.EdgeTag((DualSurfaceProcessor) this.CameraMask, (SurfaceOutput) this.DeltaMask, (SurfaceOutput.Event) obj);
                return;
        }
    }
}
