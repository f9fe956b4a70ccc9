/*
 * Close listener that routes an ImageProxy's close event, together with the stored object, to one
 * of two static handlers. Tag 0 casts that object to a CacheAnalyzingImageProxy, and any other tag
 * casts it to a SafeCloseImageReaderProxy. The closed image is passed through unchanged.
 */
package androidx.camera.core;

public final class JobTook_2 implements ForwardingImageProxy.OnImageCloseListener {
    // Selects which close callback onImageClose() forwards to.
    public final int AtUtil;
    public final Object BackWater;

    public JobTook_2(int i, Object obj) {
        this.AtUtil = i;
        this.BackWater = obj;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.AtUtil) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.AtUtil((ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy) this.BackWater, imageProxy);
                return;
            default:
                SafeCloseImageReaderProxy.BackWater((SafeCloseImageReaderProxy) this.BackWater, imageProxy);
                return;
        }
    }
}
