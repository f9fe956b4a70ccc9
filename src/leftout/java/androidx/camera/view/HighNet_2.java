/*
 * Wraps one object behind three interfaces, and each method casts it to a different type. apply
 * needs a preview stream state observer, attachCompleter needs a texture view implementation, and
 * zoom events need a preview view. Only the method that matches the stored object's real type can
 * be used; the others fail their cast.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class HighNet_2 implements Function, CallbackToFutureAdapter.Resolver, ZoomGestureDetector.OnZoomGestureListener {
    public final Object AtUtil;

    public HighNet_2(Object obj) {
        this.AtUtil = obj;
    }

    @Override
    public Object apply(Object obj) {
        PreviewStreamStateObserver previewStreamStateObserver = (PreviewStreamStateObserver) this.AtUtil;
        // The cast to Void succeeds only for null, so this function can only be applied to null.
        return PreviewStreamStateObserver.CameraMask(previewStreamStateObserver, (Void) obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TextureViewImplementation textureViewImplementation = (TextureViewImplementation) this.AtUtil;
        return TextureViewImplementation.DeltaMask(textureViewImplementation, completer);
    }

    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        PreviewView previewView = (PreviewView) this.AtUtil;
        return PreviewView.AtUtil(previewView, zoomEvent);
    }
}
