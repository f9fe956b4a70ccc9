/*
 * Preview surface provider that passes each surface request unchanged to
 * CameraUseCaseAdapter.AtUtil.
 */
package androidx.camera.core.internal;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class BackWater_2 implements Preview.SurfaceProvider {
    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest request) {
        CameraUseCaseAdapter.AtUtil(request);
    }
}
