/*
 * Bundles a CameraControlHolder with a mode number into an AsyncFunction. apply() passes the
 * holder and the incoming value, cast to the type that mode expects, to one of two static
 * VirtualCameraControl methods, and returns that method's result as the next stage.
 */
package androidx.camera.core.streamsharing;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import concurrent.CameraControlHolder;

public final class CameraMask_2 implements AsyncFunction {
    // Selects which VirtualCameraControl call apply() forwards to.
    public final int AtUtil;
    public final CameraControlHolder BackWater;

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final CameraControlHolder apply(Object obj) {
        // Mode 0 casts the input to CameraCapturePipeline, and every other mode value takes the
        // default branch and casts it to Void. A non-null input of the wrong type throws
        // ClassCastException.
        switch (this.AtUtil) {
            case 0:
                return VirtualCameraControl.CameraMask(this.BackWater, (CameraCapturePipeline) obj);
            default:
                return VirtualCameraControl.BackWater(this.BackWater, (Void) obj);
        }
    }

    /**
     * The mode is fixed here and never changes, so each instance always takes the same branch.
     */
    public CameraMask_2(CameraControlHolder control, int mode) {
        this.AtUtil = mode;
        this.BackWater = control;
    }
}
