/*
 * Runnable that pairs a Consumer with a Surface and passes both to one of three static
 * SurfaceRequest methods, chosen by the tag. Both values are captured at construction, so running
 * the object later on another executor still delivers that same Surface and Consumer.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class g implements Runnable {
    // Selects which callback run() forwards to.
    public final int BackWater;
    public final Consumer CameraMask;
    public final Surface DeltaMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 and 1 pick FatPoi and EdgeTag. Any other value runs ZenleTo.
        switch (this.BackWater) {
            case 0:
                SurfaceRequest.FatPoi(this.CameraMask, this.DeltaMask);
                return;
            case 1:
                SurfaceRequest.EdgeTag(this.CameraMask, this.DeltaMask);
                return;
            default:
                SurfaceRequest.ZenleTo(this.CameraMask, this.DeltaMask);
                return;
        }
    }

    /**
     * The tag comes last, after the consumer and the surface, and it is stored without any range
     * check.
     */
    public g(Consumer consumer, Surface surface, int i) {
        this.BackWater = i;
        this.CameraMask = consumer;
        this.DeltaMask = surface;
    }
}
