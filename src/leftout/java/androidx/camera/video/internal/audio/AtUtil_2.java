/*
 * Wraps one of two static AudioSource calls in a Runnable so an executor can run it later. The
 * source and a boolean flag are captured when it is built.
 */
package androidx.camera.video.internal.audio;

public final class AtUtil_2 implements Runnable {

    // Selects which AudioSource task runs.
    public final int BackWater;

    public final AudioSource CameraMask;

    public final boolean DeltaMask;

    public AtUtil_2(AudioSource audioSource, boolean flag, int which) {
        this.BackWater = which;
        this.CameraMask = audioSource;
        this.DeltaMask = flag;
    }

    @Override
    public final void run() {
        // Selector 0 runs EdgeTag. Any other value, negatives included, runs KtlUtils.
        switch (this.BackWater) {
            case 0:
                AudioSource.EdgeTag(this.CameraMask, this.DeltaMask);
                return;
            default:
                AudioSource.KtlUtils(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
