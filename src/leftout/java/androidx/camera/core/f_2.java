/*
 * Runnable that delivers one TransformationInfo to one TransformationInfoListener through a static
 * SurfaceRequest method: HighNet for tag 0, or BackWater for any other tag. Both values are fixed
 * at construction, so running it later on any executor delivers exactly the captured info.
 */
package androidx.camera.core;

public final class f_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int BackWater;
    public final SurfaceRequest.TransformationInfoListener CameraMask;
    public final SurfaceRequest.TransformationInfo DeltaMask;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                SurfaceRequest.HighNet(this.CameraMask, this.DeltaMask);
                return;
            default:
                SurfaceRequest.BackWater(this.CameraMask, this.DeltaMask);
                return;
        }
    }

    public f_2(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.BackWater = i;
        this.CameraMask = transformationInfoListener;
        this.DeltaMask = transformationInfo;
    }
}
