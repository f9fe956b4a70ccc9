/*
 * Resolver for CallbackToFutureAdapter that, once handed the completer, returns whatever one of
 * two static methods returns. Tag 0 treats the stored pair as a CameraX and a Context and calls
 * CameraX.CameraMask. Any other tag treats them as a SurfaceRequest and an AtomicReference and
 * calls SurfaceRequest.TelsaVel. Under the Resolver contract, the returned object serves as the
 * future's debug tag.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class EdgeTag_2 implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver attachCompleter() forwards to.
    public final int AtUtil;
    public final Object BackWater;
    public final Object CameraMask;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                return CameraX.CameraMask((CameraX) this.BackWater, (Context) this.CameraMask, completer);
            default:
                return SurfaceRequest.TelsaVel((SurfaceRequest) this.BackWater, (AtomicReference) this.CameraMask, completer);
        }
    }

    public EdgeTag_2(int i, Object obj, Object obj2) {
        this.AtUtil = i;
        this.BackWater = obj;
        this.CameraMask = obj2;
    }
}
