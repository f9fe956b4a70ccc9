/*
 * Turns one of four static BufferedAudioStream calls into a Runnable bound to a single stream. An
 * int fixed at construction chooses the call.
 */
package androidx.camera.video.internal.audio;

public final class EdgeTag_2 implements Runnable {

    // Selects which BufferedAudioStream task runs.
    public final int BackWater;

    public final BufferedAudioStream CameraMask;

    public EdgeTag_2(BufferedAudioStream bufferedAudioStream, int which) {
        this.BackWater = which;
        this.CameraMask = bufferedAudioStream;
    }

    @Override
    public final void run() {
        // Values other than 0, 1 and 2, negatives included, all fall through to CameraMask.
        switch (this.BackWater) {
            case 0:
                BufferedAudioStream.AtUtil(this.CameraMask);
                return;
            case 1:
                BufferedAudioStream.BackWater(this.CameraMask);
                return;
            case 2:
                BufferedAudioStream.FatPoi(this.CameraMask);
                return;
            default:
                BufferedAudioStream.CameraMask(this.CameraMask);
                return;
        }
    }
}
