/*
 * Supplies the camera device surface manager by handing the context, the untyped object and the
 * set straight to Camera2Config.BackWater and returning whatever it builds.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override // androidx.camera.core.impl.CameraDeviceSurfaceManager.Provider
    public final CameraDeviceSurfaceManager newInstance(Context context, Object obj, Set set) {
        return Camera2Config.BackWater(context, obj, set);
    }
}
