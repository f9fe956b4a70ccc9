/*
 * Acts as the resolver given to a callback-to-future adapter. When the adapter supplies its
 * completer, attachCompleter passes it, with the two stored objects, to a pending-value or
 * texture-view helper chosen by the stored integer, and returns that helper's result.
 */
package androidx.camera.view;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EdgeTag_2 implements CallbackToFutureAdapter.Resolver {
    public final int AtUtil;
    public final Object BackWater;
    public final Object CameraMask;

    public EdgeTag_2(int i, Object obj, Object obj2) {
        this.AtUtil = i;
        this.BackWater = obj;
        this.CameraMask = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                return PendingValue.AtUtil((PendingValue) this.BackWater, this.CameraMask, completer);
            // Every selector except 0 needs a texture view implementation first and a Surface
            // second.
            default:
                TextureViewImplementation textureViewImplementation = (TextureViewImplementation) this.BackWater;
                return TextureViewImplementation.AtUtil(textureViewImplementation, (Surface) this.CameraMask, completer);
        }
    }
}
