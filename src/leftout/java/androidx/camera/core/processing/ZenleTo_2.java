/*
 * Runnable that performs one lifecycle step on a stored SettableSurface.
 */
package androidx.camera.core.processing;

public final class ZenleTo_2 implements Runnable {
    public final int BackWater;
    public final SurfaceEdge.SettableSurface CameraMask;

    public ZenleTo_2(SurfaceEdge.SettableSurface name, int kind) {
        this.BackWater = kind;
        this.CameraMask = name;
    }

    @Override
    public final void run() {
        // Kind 1 decrements the use count and kind 0 closes the surface. Any other value calls
        // SettableSurface.DeltaMask.
        switch (this.BackWater) {
            case 1:
                this.CameraMask.decrementUseCount();
                return;
            case 0:
                this.CameraMask.close();
                return;
            default:
                SurfaceEdge.SettableSurface.DeltaMask(this.CameraMask);
                return;
        }
    }
}
