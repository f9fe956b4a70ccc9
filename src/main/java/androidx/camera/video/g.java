/*
 * A VideoOutput that declines every surface request it receives.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public final class g implements VideoOutput {
    @Override // androidx.camera.video.VideoOutput
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Declining the request tells the requester that no surface will ever be provided for it.
        surfaceRequest.willNotProvideSurface();
    }
}
