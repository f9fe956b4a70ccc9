/*
 * Runnable holding a single object whose meaning depends on the kind. Each case casts it to the
 * type the kind requires, then either calls a method on it directly or hands it to a static
 * helper.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class BackWater_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;

    public BackWater_2(int kind, Object task) {
        this.BackWater = kind;
        this.CameraMask = task;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 are explicit. Any other value is treated as a SurfaceProcessorNode, so a
        // wrong object type there surfaces as a ClassCastException.
        switch (this.BackWater) {
            case 2:
                DefaultSurfaceProcessor.KtlUtils((CallbackToFutureAdapter.Completer) this.CameraMask);
                return;
            // Kinds 3 and 0 call the object's own method instead of a helper: close on a
            // SurfaceOutput, or willNotProvideSurface on a request.
            case 3:
                ((SurfaceOutput) this.CameraMask).close();
                return;
            case 0:
                ((SurfaceRequest) this.CameraMask).willNotProvideSurface();
                return;
            case 1:
                DefaultSurfaceProcessor.CameraMask((DefaultSurfaceProcessor) this.CameraMask);
                return;
            default:
                SurfaceProcessorNode.CameraMask((SurfaceProcessorNode) this.CameraMask);
                return;
        }
    }
}
