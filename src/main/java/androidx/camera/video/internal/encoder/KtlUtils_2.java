/*
 * Posts a single callback notification as a Runnable. It is either one of three EncoderCallback
 * lifecycle events or the end-of-data signal on a MediaCodecCallback.
 */
package androidx.camera.video.internal.encoder;

public final class KtlUtils_2 implements Runnable {

    public final Object CameraMask;

    // Selects which callback is notified.
    public final int BackWater;

    public KtlUtils_2(int which, Object target) {
        this.BackWater = which;
        this.CameraMask = target;
    }

    @Override
    public final void run() {
        // The cast depends on the selector. Values 0 to 2 need an EncoderCallback and every other
        // value a MediaCodecCallback, or run throws ClassCastException.
        switch (this.BackWater) {
            case 0:
                ((EncoderCallback) this.CameraMask).onEncodeStop();
                return;
            case 1:
                ((EncoderCallback) this.CameraMask).onEncodeStart();
                return;
            case 2:
                ((EncoderCallback) this.CameraMask).onEncodePaused();
                return;
            default:
                ((EncoderImpl.MediaCodecCallback) this.CameraMask).reachEndData();
                return;
        }
    }
}
