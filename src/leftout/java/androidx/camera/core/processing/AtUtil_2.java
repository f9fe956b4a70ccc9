/*
 * Runnable holding a kind plus two objects, routing run to one of six static helpers on
 * surface-processing classes. The first object is always the instance the helper acts on. The
 * second is the value it needs: an AtomicReference, a SurfaceRequest, a SurfaceOutput or a pending
 * snapshot.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class AtUtil_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;
    public final Object DeltaMask;

    public AtUtil_2(int kind, Object first, Object second) {
        this.BackWater = kind;
        this.CameraMask = first;
        this.DeltaMask = second;
    }

    @Override
    public final void run() {
        // Cases are listed out of numeric order, but Java matches them by value, so order has no
        // effect. Kinds 0 to 4 are explicit.
        switch (this.BackWater) {
            case 1:
                SurfaceOutputImpl.BackWater((SurfaceOutputImpl) this.CameraMask, (AtomicReference) this.DeltaMask);
                return;
            case 2:
                DefaultSurfaceProcessor.LookMark((DefaultSurfaceProcessor) this.CameraMask, (SurfaceRequest) this.DeltaMask);
                return;
            case 3:
                DefaultSurfaceProcessor.TelsaVel((DefaultSurfaceProcessor) this.CameraMask, (SurfaceOutput) this.DeltaMask);
                return;
            // Kind 0 reads DeltaMask as the AutoValue pending-snapshot type before passing it to
            // DefaultSurfaceProcessor.AtUtil.
            case 0:
                AutoValue_DefaultSurfaceProcessor_PendingSnapshot obj = (AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.DeltaMask;
                DefaultSurfaceProcessor.AtUtil((DefaultSurfaceProcessor) this.CameraMask, obj);
                return;
            case 4:
                SurfaceProcessorWithExecutor.BackWater((SurfaceProcessorWithExecutor) this.CameraMask, (SurfaceRequest) this.DeltaMask);
                return;
            // Kind 5, or any value not listed above, lands here and needs a
            // SurfaceProcessorWithExecutor and a SurfaceOutput.
            default:
                SurfaceProcessorWithExecutor.AtUtil((SurfaceProcessorWithExecutor) this.CameraMask, (SurfaceOutput) this.DeltaMask);
                return;
        }
    }
}
