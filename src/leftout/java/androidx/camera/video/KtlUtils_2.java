/*
 * Holds a mode and one untyped target and acts as a Consumer. accept() casts the target and the
 * incoming value to the types that mode expects, then forwards both to a static method on
 * Recorder, Recorder.RecordingRecord, Recorder.Builder or VideoEncoderSession.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class KtlUtils_2 implements Consumer {
    // Selects which call accept() forwards to.
    public final int BackWater;
    /**
     * Its real type depends on the mode: MediaStoreOutputOptions, ParcelFileDescriptor,
     * VideoEncoderSession, Recorder or QualitySelector.
     */
    public final Object CameraMask;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Modes 0, 1 and 3 consume a Uri, mode 2 a SurfaceRequest.Result, and the default a
        // VideoSpec.Builder. Passing a non-null value of another type throws ClassCastException.
        switch (this.BackWater) {
            case 0:
                Recorder.RecordingRecord.FatPoi((MediaStoreOutputOptions) this.CameraMask, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.ZenleTo((ParcelFileDescriptor) this.CameraMask, (Uri) obj);
                return;
            case 2:
                VideoEncoderSession.AtUtil((VideoEncoderSession) this.CameraMask, (SurfaceRequest.Result) obj);
                return;
            case 3:
                Recorder.EdgeTag((Recorder) this.CameraMask, (Uri) obj);
                return;
            default:
                Recorder.Builder.AtUtil((QualitySelector) this.CameraMask, (VideoSpec.Builder) obj);
                return;
        }
    }

    /**
     * Nothing is checked here, so the target's type must match the mode or the first accept() call
     * fails.
     */
    public KtlUtils_2(int mode, Object target) {
        this.BackWater = mode;
        this.CameraMask = target;
    }
}
