/*
 * A Runnable holding a selector and two objects, so that one class can carry four deferred jobs.
 * These jobs deliver a surface request to the preview view or the texture view implementation,
 * pass a surface texture to a frame update listener, or apply a camera selector to a controller.
 */
package androidx.camera.view;

import android.graphics.SurfaceTexture;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SurfaceRequest;

public final class JobTook_2 implements Runnable {
    public final int BackWater;
    public final Object DeltaMask;
    public final Object CameraMask;

    public JobTook_2(int i, Object obj, Object obj2) {
        this.BackWater = i;
        this.DeltaMask = obj;
        this.CameraMask = obj2;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                PreviewView$1.AtUtil((PreviewView$1) this.DeltaMask, (SurfaceRequest) this.CameraMask);
                return;
            case 1:
                TextureViewImplementation.CameraMask((TextureViewImplementation) this.DeltaMask, (SurfaceRequest) this.CameraMask);
                return;
            case 2:
                TextureViewImplementation$1.AtUtil((PreviewView.OnFrameUpdateListener) this.DeltaMask, (SurfaceTexture) this.CameraMask);
                return;
            // Every selector above 2 runs this branch, so the first object must be a
            // CameraController and the second a CameraSelector.
            default:
                CameraController.DeltaMask((CameraController) this.DeltaMask, (CameraSelector) this.CameraMask);
                return;
        }
    }
}
