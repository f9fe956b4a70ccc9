package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver whose result comes from one of three Camera2CameraControl methods; AtUtil picks which.
 */
public final class BackWater_2 implements CallbackToFutureAdapter.Resolver {

    public final int AtUtil;
    public final Camera2CameraControl BackWater;

    public BackWater_2(Camera2CameraControl control, int index) {
        this.AtUtil = index;
        this.BackWater = control;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 0 and 1 map to AtUtil and TelsaVel, and any other value uses BackWater. The returned
        // object is passed straight back.
        switch (this.AtUtil) {
            case 0:
                return Camera2CameraControl.AtUtil(this.BackWater, completer);
            case 1:
                return Camera2CameraControl.TelsaVel(this.BackWater, completer);
            default:
                return Camera2CameraControl.BackWater(this.BackWater, completer);
        }
    }
}
