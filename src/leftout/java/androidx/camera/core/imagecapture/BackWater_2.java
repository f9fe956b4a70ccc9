/*
 * Listens for image-available events from an ImageReaderProxy and forwards the reader, with the
 * stored CaptureNode, to one of two static CaptureNode methods chosen by the constructor's
 * selector.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;

public final class BackWater_2 implements ImageReaderProxy.OnImageAvailableListener {
    public final int AtUtil;
    public final CaptureNode BackWater;

    public BackWater_2(CaptureNode captureNode, int i) {
        this.AtUtil = i;
        this.BackWater = captureNode;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.AtUtil) {
            case 0:
                CaptureNode.EdgeTag(this.BackWater, imageReaderProxy);
                return;
            // Any selector other than 0 takes this branch.
            default:
                CaptureNode.AtUtil(this.BackWater, imageReaderProxy);
                return;
        }
    }
}
