/*
 * Serves as the Resolver for CallbackToFutureAdapter, handing the completer together with a
 * RequestWithCallback to one of two static RequestWithCallback methods picked by the selector.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZenleTo_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final RequestWithCallback BackWater;

    public ZenleTo_2(RequestWithCallback requestWithCallback, int i) {
        this.AtUtil = i;
        this.BackWater = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                return RequestWithCallback.AtUtil(this.BackWater, completer);
            default:
                return RequestWithCallback.BackWater(this.BackWater, completer);
        }
    }
}
