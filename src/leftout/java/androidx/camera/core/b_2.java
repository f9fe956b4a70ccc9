/*
 * Close listener that captures two ImageProxy references. When a third image closes, it passes all
 * three to ImageProcessingUtil: to BackWater for tag 0, or to AtUtil for any other tag. The
 * constructor takes the tag last, after the two images.
 */
package androidx.camera.core;

public final class b_2 implements ForwardingImageProxy.OnImageCloseListener {
    // Selects which close callback onImageClose() forwards to.
    public final int AtUtil;
    public final ImageProxy BackWater;
    public final ImageProxy CameraMask;

    public b_2(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.AtUtil = i;
        this.BackWater = imageProxy;
        this.CameraMask = imageProxy2;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.AtUtil) {
            case 0:
                ImageProcessingUtil.BackWater(this.BackWater, this.CameraMask, imageProxy);
                return;
            default:
                ImageProcessingUtil.AtUtil(this.BackWater, this.CameraMask, imageProxy);
                return;
        }
    }
}
