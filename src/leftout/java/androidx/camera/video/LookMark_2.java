/*
 * A two-mode Consumer that stores two untyped objects. accept() casts them, together with the
 * incoming value, to the types the chosen mode needs and forwards everything to a Recorder or
 * Recorder.RecordingRecord static method.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class LookMark_2 implements Consumer {
    // Selects which call accept() forwards to.
    public final int BackWater;
    public final Object CameraMask;
    /**
     * Holds a Context in mode 0 and a CallbackToFutureAdapter.Completer in the other mode.
     */
    public final Object DeltaMask;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Mode 0 consumes a Uri for MediaStore output. Every other mode consumes a Throwable and
        // passes it with the completer to Recorder.DeltaMask.
        switch (this.BackWater) {
            case 0:
                Recorder.RecordingRecord.EdgeTag((MediaStoreOutputOptions) this.CameraMask, (Context) this.DeltaMask, (Uri) obj);
                return;
            default:
                Recorder.DeltaMask((Recorder) this.CameraMask, (CallbackToFutureAdapter.Completer) this.DeltaMask, (Throwable) obj);
                return;
        }
    }

    public LookMark_2(int mode, Object target, Object extra) {
        this.BackWater = mode;
        this.CameraMask = target;
        this.DeltaMask = extra;
    }
}
