/*
 * Runnable that holds a tag and one object. Tag 0 passes the object, cast to
 * ImageAnalysisNonBlockingAnalyzer, to a static helper. Tag 1 calls notifyReset() on it as a
 * Preview. Any other tag passes it as a SurfaceRequest to SurfaceRequest.DeltaMask.
 */
package androidx.camera.core;

public final class KtlUtils_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int BackWater;
    public final Object CameraMask;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.BackWater((ImageAnalysisNonBlockingAnalyzer) this.CameraMask);
                return;
            case 1:
                ((Preview) this.CameraMask).notifyReset();
                return;
            default:
                SurfaceRequest.DeltaMask((SurfaceRequest) this.CameraMask);
                return;
        }
    }

    public KtlUtils_2(int i, Object obj) {
        this.BackWater = i;
        this.CameraMask = obj;
    }
}
