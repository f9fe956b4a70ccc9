/*
 * Defers a camera-availability event for one camera id so it can run on an executor. It passes the
 * AvailabilityCallbackExecutorWrapper and the id to AtUtil when the index is 0, and to CameraMask
 * for any other index.
 */
package androidx.camera.camera2.internal.compat;

public final class ZenleTo_2 implements Runnable {

    public final int BackWater;
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper CameraMask;
    public final String DeltaMask;

    public ZenleTo_2(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper, String cameraId, int index) {
        this.BackWater = index;
        this.CameraMask = wrapper;
        this.DeltaMask = cameraId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 reaches AtUtil; negative and large values both take the default.
        switch (this.BackWater) {
            case 0:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.AtUtil(this.CameraMask, this.DeltaMask);
                break;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.CameraMask(this.CameraMask, this.DeltaMask);
                break;
        }
    }
}
