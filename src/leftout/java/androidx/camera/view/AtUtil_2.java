/*
 * Runs one of four callbacks on a stored object, as chosen by an integer set at construction. This
 * lets a single class be posted as a Runnable for several unrelated jobs.
 */
package androidx.camera.view;

import androidx.camera.core.ImageCapture;

public final class AtUtil_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;

    public AtUtil_2(int i, Object obj) {
        this.BackWater = i;
        this.CameraMask = obj;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ((CameraController.FocusMeteringResultCallback) this.CameraMask).resetStateAndClose();
                return;
            case 1:
                CameraController$2.AtUtil((CameraController$2) this.CameraMask);
                return;
            case 2:
                ((PreviewViewImplementation.OnSurfaceNotInUseListener) this.CameraMask).onSurfaceNotInUse();
                return;
            // Any selector other than 0, 1 or 2 ends up here, so the stored object must then be a
            // screen flash listener or the cast throws.
            default:
                ((ImageCapture.ScreenFlashListener) this.CameraMask).onCompleted();
                return;
        }
    }
}
