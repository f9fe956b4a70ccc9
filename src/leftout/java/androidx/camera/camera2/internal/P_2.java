/*
 * Resolver for CallbackToFutureAdapter that captures a ZoomControl and a ZoomState. When the
 * adapter supplies a completer, attachCompleter forwards control, state and completer to one of
 * two static ZoomControl methods and returns whatever that method returns.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// AtUtil picks which ZoomControl body attaches the completer.
public final class P_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final ZoomControl BackWater;
    public final ZoomState CameraMask;

    public P_2(ZoomControl zoomControl, ZoomState zoomState, int variant) {
        this.AtUtil = variant;
        this.BackWater = zoomControl;
        this.CameraMask = zoomState;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Variant 0 routes to DeltaMask and every other value routes to CameraMask. Both get the
        // completer as the last argument, after the state.
        switch (this.AtUtil) {
            case 0:
                return ZoomControl.DeltaMask(this.BackWater, this.CameraMask, completer);
            default:
                return ZoomControl.CameraMask(this.BackWater, this.CameraMask, completer);
        }
    }
}
