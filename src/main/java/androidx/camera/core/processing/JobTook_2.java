/*
 * Runnable that runs one lifecycle action on a stored DeferrableSurface.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class JobTook_2 implements Runnable {
    public final int BackWater;
    public final DeferrableSurface CameraMask;

    public JobTook_2(DeferrableSurface name, int kind) {
        this.BackWater = kind;
        this.CameraMask = name;
    }

    @Override
    public final void run() {
        // Kind 0 closes the surface. Every other kind decrements its use count instead.
        switch (this.BackWater) {
            case 0:
                this.CameraMask.close();
                return;
            default:
                this.CameraMask.decrementUseCount();
                return;
        }
    }
}
