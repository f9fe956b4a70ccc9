/*
 * Adapts a camera controller to two interfaces: a one-argument function and a rotation listener.
 * The integer set at construction decides which controller operation apply runs on its argument.
 * Rotation changes go straight to a static controller helper.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;

public final class BackWater_2 implements Function, RotationProvider.Listener {
    public final int AtUtil;
    public final CameraController BackWater;

    public BackWater_2(CameraController cameraController, int i) {
        this.AtUtil = i;
        this.BackWater = cameraController;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return CameraController.AtUtil(this.BackWater, (ProcessCameraProviderWrapper) obj);
            case 1:
                // Unboxing throws on a null argument, so callers must pass a real Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return this.BackWater.enableTorch(booleanValue);
            case 2:
                float floatValue = ((Float) obj).floatValue();
                return this.BackWater.setLinearZoom(floatValue);
            // Any selector above 2 treats the Float as a zoom ratio, not a linear zoom value.
            default:
                float floatValue2 = ((Float) obj).floatValue();
                return this.BackWater.setZoomRatio(floatValue2);
        }
    }

    @Override
    public void onRotationChanged(int i) {
        CameraController.BackWater(this.BackWater, i);
    }
}
