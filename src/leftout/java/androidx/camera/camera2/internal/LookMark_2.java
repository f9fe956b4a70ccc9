/*
 * Captures a camera and a list of use cases so that one of two static Camera2CameraImpl routines
 * can run on them later.
 */
package androidx.camera.camera2.internal;

import java.util.ArrayList;

// Runs one of two use case list tasks on the camera, chosen by kind.
public final class LookMark_2 implements Runnable {
    public final int kind;
    public final Camera2CameraImpl camera;
    /**
     * Stored by reference rather than copied, so changes made to the list before run executes are
     * visible to the routine.
     */
    public final ArrayList useCases;

    public LookMark_2(Camera2CameraImpl camera2CameraImpl, ArrayList useCases, int kind) {
        this.kind = kind;
        this.camera = camera2CameraImpl;
        this.useCases = useCases;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraImpl.KtlUtils(this.camera, this.useCases);
                return;
            // Any kind except 0 selects the other routine.
            default:
                Camera2CameraImpl.g(this.camera, this.useCases);
                return;
        }
    }
}
