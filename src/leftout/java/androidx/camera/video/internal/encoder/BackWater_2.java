/*
 * Binds an EncoderImpl and a long to one of two static EncoderImpl calls so the pair can run later
 * as a Runnable.
 */
package androidx.camera.video.internal.encoder;

public final class BackWater_2 implements Runnable {

    public final EncoderImpl CameraMask;

    public final long DeltaMask;

    // Selects which EncoderImpl task runs.
    public final int BackWater;

    public BackWater_2(EncoderImpl encoderImpl, long value, int which) {
        this.BackWater = which;
        this.CameraMask = encoderImpl;
        this.DeltaMask = value;
    }

    @Override
    public final void run() {
        // Only 0 runs LookMark; the long is passed to either call as stored.
        switch (this.BackWater) {
            case 0:
                EncoderImpl.LookMark(this.CameraMask, this.DeltaMask);
                return;
            default:
                EncoderImpl.EdgeTag(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
