/*
 * Defers building a future until CallbackToFutureAdapter supplies a completer. attachCompleter
 * then hands the completer, with the stored target and argument, to one of three static routines
 * and returns that routine's value. The argument's type depends on kind: a String for 0, a
 * CaptureConfig.Builder for 1, and an AtomicReference for any other kind.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

// Attaches a completer to one of several capture tasks, chosen by kind.
public final class KtlUtils_2 implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;
    public final Object arg;

    public KtlUtils_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return Camera2CameraImpl.a((Camera2CameraImpl) this.target, completer, (String) this.arg);
            case 1:
                return Camera2CapturePipeline.Pipeline.EdgeTag((Camera2CapturePipeline.Pipeline) this.target, (CaptureConfig.Builder) this.arg, completer);
            default:
                return Camera2CapturePipeline.ScreenFlashTask.TelsaVel((Camera2CapturePipeline.ScreenFlashTask) this.target, (AtomicReference) this.arg, completer);
        }
    }
}
