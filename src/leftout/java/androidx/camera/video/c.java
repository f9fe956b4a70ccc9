/*
 * Wraps one untyped target in a Runnable. run() casts it to the type the mode names and passes it
 * as the sole argument to a static method on Recorder$SetupVideoTask$1, VideoEncoderSession,
 * Recorder or VideoCapture.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

public final class c implements Runnable {
    // Selects which call run() forwards to.
    public final int BackWater;
    public final Object CameraMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 2 treats the target as an Encoder rather than a Recorder. Modes 0, 1 and 2 each
        // have a case, and every other value runs the VideoCapture branch.
        switch (this.BackWater) {
            case 0:
                Recorder$SetupVideoTask$1.AtUtil((Recorder$SetupVideoTask$1) this.CameraMask);
                return;
            case 1:
                VideoEncoderSession.DeltaMask((VideoEncoderSession) this.CameraMask);
                return;
            case 2:
                Recorder.CameraMask((Encoder) this.CameraMask);
                return;
            default:
                VideoCapture.EdgeTag((VideoCapture) this.CameraMask);
                return;
        }
    }

    /**
     * The target is stored unchecked; its type must match the mode for run() to succeed.
     */
    public c(int mode, Object target) {
        this.BackWater = mode;
        this.CameraMask = target;
    }
}
