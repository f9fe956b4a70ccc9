/*
 * Routes each object given to this Consumer into one of three CaptureNode methods, picked by the
 * selector fixed at construction.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class AtUtil_2 implements Consumer {
    public final int BackWater;
    public final CaptureNode CameraMask;

    public AtUtil_2(CaptureNode captureNode, int i) {
        this.BackWater = i;
        this.CameraMask = captureNode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.BackWater) {
            case 0:
                this.CameraMask.onRequestAvailable((ProcessingRequest) obj);
                return;
            case 1:
                CaptureNode.BackWater(this.CameraMask, (ProcessingRequest) obj);
                return;
            // Every selector besides 0 and 1 lands here, so obj must then be a
            // TakePictureManager.CaptureError or the cast throws ClassCastException.
            default:
                this.CameraMask.sendCaptureError((TakePictureManager.CaptureError) obj);
                return;
        }
    }
}
