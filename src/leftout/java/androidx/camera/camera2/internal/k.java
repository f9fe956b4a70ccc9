/*
 * Runnable with no captured state that, on run, calls one of three parameterless static methods
 * chosen by the selector.
 */
package androidx.camera.camera2.internal;

// BackWater picks which static body runs.
public final class k implements Runnable {
    public final int BackWater;

    public k(int variant) {
        this.BackWater = variant;
    }

    @Override
    public final void run() {
        // 0 selects ScreenFlashTask.FatPoi, 1 selects Camera2CameraControlImpl.BackWater, and any
        // other value Camera2CameraControlImpl.AtUtil.
        switch (this.BackWater) {
            case 0:
                Camera2CapturePipeline.ScreenFlashTask.FatPoi();
                return;
            case 1:
                Camera2CameraControlImpl.BackWater();
                return;
            default:
                Camera2CameraControlImpl.AtUtil();
                return;
        }
    }
}
