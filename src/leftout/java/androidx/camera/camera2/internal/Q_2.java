/*
 * Runnable that captures a ZoomControl, a ZoomState and a completer, and calls one of two static
 * ZoomControl methods with them when run. Storing them lets the call be posted to an executor and
 * made later.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// BackWater picks which ZoomControl body runs with the stored state and completer.
public final class Q_2 implements Runnable {
    public final int BackWater;
    public final ZoomControl CameraMask;
    public final CallbackToFutureAdapter.Completer DeltaMask;
    public final ZoomState EdgeTag;

    /**
     * The constructor takes the completer before the state, but both calls in run pass the state
     * before the completer. Keep that swap if you add a variant.
     */
    public Q_2(ZoomControl zoomControl, CallbackToFutureAdapter.Completer completer, ZoomState zoomState, int variant) {
        this.BackWater = variant;
        this.CameraMask = zoomControl;
        this.DeltaMask = completer;
        this.EdgeTag = zoomState;
    }

    @Override
    public final void run() {
        // 0 selects AtUtil and any other value selects BackWater.
        switch (this.BackWater) {
            case 0:
                ZoomControl.AtUtil(this.CameraMask, this.EdgeTag, this.DeltaMask);
                return;
            default:
                ZoomControl.BackWater(this.CameraMask, this.EdgeTag, this.DeltaMask);
                return;
        }
    }
}
