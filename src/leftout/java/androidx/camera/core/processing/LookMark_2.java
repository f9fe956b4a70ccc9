/*
 * Resolver that hands the completer to a surface-class helper chosen by kind.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LookMark_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final Object BackWater;

    public LookMark_2(int kind, Object object) {
        this.AtUtil = kind;
        this.BackWater = object;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer adapter) {
        // Kind 0 expects a SettableSurface. Any other kind expects a SurfaceOutputImpl, and the
        // cast fails otherwise.
        switch (this.AtUtil) {
            case 0:
                return SurfaceEdge.SettableSurface.EdgeTag((SurfaceEdge.SettableSurface) this.BackWater, adapter);
            default:
                return SurfaceOutputImpl.AtUtil((SurfaceOutputImpl) this.BackWater, adapter);
        }
    }
}
