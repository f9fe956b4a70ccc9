/*
 * Wraps a SafeCloseImageReaderProxy in a Runnable so it can be handed to an executor; when run,
 * the selector set at construction picks which of three static CaptureNode methods receives the
 * reader.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class CameraMask_2 implements Runnable {
    public final int BackWater;
    public final SafeCloseImageReaderProxy CameraMask;

    public CameraMask_2(SafeCloseImageReaderProxy safeCloseImageReaderProxy, int i) {
        this.BackWater = i;
        this.CameraMask = safeCloseImageReaderProxy;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CaptureNode.CameraMask(this.CameraMask);
                return;
            case 1:
                CaptureNode.FatPoi(this.CameraMask);
                return;
            // Selectors other than 0 and 1 all reach this call.
            default:
                CaptureNode.DeltaMask(this.CameraMask);
                return;
        }
    }
}
