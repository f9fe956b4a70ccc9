/*
 * Resolver for CallbackToFutureAdapter bound to one DeferrableSurface; attachCompleter passes the
 * surface and completer to DeferrableSurface.AtUtil for selector 0 and to
 * DeferrableSurface.BackWater for any other value.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeltaMask_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final DeferrableSurface BackWater;

    public DeltaMask_2(DeferrableSurface deferrableSurface, int i) {
        this.AtUtil = i;
        this.BackWater = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                // Either result goes back to CallbackToFutureAdapter unchanged.
                return DeferrableSurface.AtUtil(this.BackWater, completer);
            default:
                return DeferrableSurface.BackWater(this.BackWater, completer);
        }
    }
}
