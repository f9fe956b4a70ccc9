/*
 * Adapts two camera-list filters to CameraFilter. Kind 0 passes the string value and the list to
 * Camera2CameraCoordinator.AtUtil, and any other kind passes the CameraInfoInternal value and the
 * list to CameraInfoInternal.AtUtil.
 */
package camerafilter;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraFilterWrapper implements CameraFilter {
    public final int kind;
    public final Object value;

    public CameraFilterWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final List filter(List list) {
        switch (this.kind) {
            case 0:
                return Camera2CameraCoordinator.AtUtil((String) this.value, list);
            default:
                return CameraInfoInternal.AtUtil((CameraInfoInternal) this.value, list);
        }
    }
}
