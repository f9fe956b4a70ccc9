/*
 * Runnable storing a target and two ints, then handing them to SurfaceEdge.CameraMask or
 * CameraController.CameraMask.
 */
package androidx.camera.core.processing;

import androidx.camera.view.CameraController;

public final class KtlUtils_2 implements Runnable {
    public final int DeltaMask;
    public final int BackWater;
    public final Object EdgeTag;
    public final int CameraMask;

    /**
     * Parameters arrive as (target, width, height, kind). Width lands in CameraMask and height in
     * DeltaMask, and both helpers get them in that order.
     */
    public KtlUtils_2(Object task, int width, int height, int kind) {
        this.BackWater = kind;
        this.EdgeTag = task;
        this.CameraMask = width;
        this.DeltaMask = height;
    }

    @Override
    public final void run() {
        // Kind 0 needs a SurfaceEdge. Any other kind needs a CameraController.
        switch (this.BackWater) {
            case 0:
                SurfaceEdge.CameraMask((SurfaceEdge) this.EdgeTag, this.CameraMask, this.DeltaMask);
                return;
            default:
                CameraController.CameraMask((CameraController) this.EdgeTag, this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
