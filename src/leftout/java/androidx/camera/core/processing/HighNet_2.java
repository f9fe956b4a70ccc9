/*
 * Runnable that calls one of two static SurfaceEdge helpers on the stored edge.
 */
package androidx.camera.core.processing;

public final class HighNet_2 implements Runnable {
    public final int BackWater;
    public final SurfaceEdge CameraMask;

    public HighNet_2(SurfaceEdge name, int kind) {
        this.BackWater = kind;
        this.CameraMask = name;
    }

    @Override
    public final void run() {
        // Kind 0 calls AtUtil. Every other kind calls BackWater.
        switch (this.BackWater) {
            case 0:
                SurfaceEdge.AtUtil(this.CameraMask);
                return;
            default:
                SurfaceEdge.BackWater(this.CameraMask);
                return;
        }
    }
}
