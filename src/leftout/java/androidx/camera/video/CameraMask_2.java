/*
 * Turns one of three deferred calls into a CallbackToFutureAdapter.Resolver. It stores a mode, a
 * target and an extra argument. When the adapter attaches its completer, the completer is handed
 * together with the stored objects to a Recorder or VideoCapture static method, and that method's
 * return value becomes the future's tag.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraMask_2 implements CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() forwards to.
    public final int AtUtil;
    public final Object BackWater;
    public final Object CameraMask;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Modes 0 and 1 both treat the target as a Recorder and the extra as a RecordingRecord,
        // and differ only in which Recorder method they call.
        switch (this.AtUtil) {
            case 0:
                return Recorder.LookMark((Recorder) this.BackWater, completer, (Recorder.RecordingRecord) this.CameraMask);
            case 1:
                return Recorder.MoonWater((Recorder) this.BackWater, completer, (Recorder.RecordingRecord) this.CameraMask);
            default:
                // Any mode other than 0 or 1 lands here. The extra must then be a
                // SessionConfig.Builder, and it is passed before the completer, unlike in the
                // Recorder cases.
                return VideoCapture.TelsaVel((VideoCapture) this.BackWater, (SessionConfig.Builder) this.CameraMask, completer);
        }
    }

    /**
     * The target and extra are kept untyped and are only cast on use, so a mismatch with the mode
     * surfaces when attachCompleter runs, not here.
     */
    public CameraMask_2(int mode, Object target, Object extra) {
        this.AtUtil = mode;
        this.BackWater = target;
        this.CameraMask = extra;
    }
}
