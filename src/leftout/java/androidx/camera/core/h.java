/*
 * Resolver for CallbackToFutureAdapter that binds an AtomicReference and a String. Once given the
 * completer, it hands all three to one of three static SurfaceRequest methods: AtUtil for tag 0,
 * JobTook for tag 1, and CameraMask for any other value. The result of that call becomes the
 * return value of attachCompleter.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class h implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver attachCompleter() forwards to.
    public final int AtUtil;
    public final AtomicReference BackWater;
    public final String CameraMask;

    /**
     * The AtomicReference is kept as the same instance, not copied, so any value the called method
     * sets in it can be read by other holders of that reference.
     */
    public h(AtomicReference atomicReference, String str, int i) {
        this.AtUtil = i;
        this.BackWater = atomicReference;
        this.CameraMask = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                return SurfaceRequest.AtUtil(this.BackWater, this.CameraMask, completer);
            case 1:
                return SurfaceRequest.JobTook(this.BackWater, this.CameraMask, completer);
            default:
                return SurfaceRequest.CameraMask(this.BackWater, this.CameraMask, completer);
        }
    }
}
