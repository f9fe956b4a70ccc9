/*
 * Runnable that keeps a Camera2CameraImpl and, on run, calls one of three static Camera2CameraImpl
 * methods with it, chosen by the selector given at construction.
 */
package androidx.camera.camera2.internal;

// BackWater picks which Camera2CameraImpl body runs.
public final class c implements Runnable {
    public final int BackWater;
    public final Camera2CameraImpl CameraMask;

    public c(Camera2CameraImpl camera2CameraImpl, int variant) {
        this.BackWater = variant;
        this.CameraMask = camera2CameraImpl;
    }

    @Override
    public final void run() {
        // 0 runs FatPoi and 1 runs CameraMask. Every other value, including negatives, runs b.
        switch (this.BackWater) {
            case 0:
                Camera2CameraImpl.FatPoi(this.CameraMask);
                return;
            case 1:
                Camera2CameraImpl.CameraMask(this.CameraMask);
                return;
            default:
                Camera2CameraImpl.b(this.CameraMask);
                return;
        }
    }
}
