/*
 * Packs six different deferred calls into one Runnable class. Each instance stores a mode plus two
 * untyped objects. run() casts those objects to the pair of types the mode needs and invokes the
 * matching static method on Recorder, Recorder.RecordingRecord, VideoCapture, VideoCapture$2 or
 * VideoEncoderSession. Nothing ties the stored objects to the mode except the caller building the
 * instance correctly; a mismatch throws ClassCastException when run() executes.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class NetCall_2 implements Runnable {
    // Selects which call run() forwards to.
    public final int BackWater;
    public final Object CameraMask;
    public final Object DeltaMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 through 4 each have their own case, and any other value, including negatives,
        // runs the VideoCapture branch.
        switch (this.BackWater) {
            case 0:
                Recorder.RecordingRecord.TelsaVel((Recorder.RecordingRecord) this.CameraMask, (VideoRecordEvent) this.DeltaMask);
                return;
            case 1:
                VideoCapture$2.AtUtil((VideoCapture$2) this.CameraMask, (SessionConfig.Builder) this.DeltaMask);
                return;
            case 2:
                VideoEncoderSession.BackWater((VideoEncoderSession) this.CameraMask, (Surface) this.DeltaMask);
                return;
            case 3:
                // The stored order is executor then runnable, but Recorder.b takes the runnable
                // first, so the two are swapped here.
                Executor executor = (Executor) this.CameraMask;
                Recorder.b((Runnable) this.DeltaMask, executor);
                return;
            case 4:
                Recorder.TelsaVel((Recorder) this.CameraMask, (VideoOutput.SourceState) this.DeltaMask);
                return;
            default:
                VideoCapture.DeltaMask((VideoCapture) this.CameraMask, (DeferrableSurface) this.DeltaMask);
                return;
        }
    }

    /**
     * Argument order is mode, target, extra, with target and extra kept as Object until run().
     */
    public NetCall_2(int mode, Object target, Object extra) {
        this.BackWater = mode;
        this.CameraMask = target;
        this.DeltaMask = extra;
    }
}
