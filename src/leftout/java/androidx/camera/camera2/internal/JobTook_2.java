/*
 * Lets a Camera2CameraImpl serve as both a future resolver and a surface-reset callback.
 * attachCompleter passes the completer to a static camera routine picked by kind and returns that
 * routine's value as the resolver's result. onSurfaceReset ignores kind and always passes the
 * camera to LookMark.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Attaches completers to camera tasks chosen by kind, and handles surface resets.
public final class JobTook_2 implements CallbackToFutureAdapter.Resolver, MeteringRepeatingSession.SurfaceResetCallback {
    public final int kind;
    public final Camera2CameraImpl camera;

    public JobTook_2(Camera2CameraImpl camera2CameraImpl, int kind) {
        this.kind = kind;
        this.camera = camera2CameraImpl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return Camera2CameraImpl.d(this.camera, completer);
            case 2:
                return Camera2CameraImpl.h(this.camera, completer);
            case 3:
                return Camera2CameraImpl.AtUtil(this.camera, completer);
            // No case handles 1, so kind 1 and every value outside 0, 2 and 3 go to BackWater.
            default:
                return Camera2CameraImpl.BackWater(this.camera, completer);
        }
    }

    @Override // androidx.camera.camera2.internal.MeteringRepeatingSession.SurfaceResetCallback
    public void onSurfaceReset() {
        Camera2CameraImpl.LookMark(this.camera);
    }
}
