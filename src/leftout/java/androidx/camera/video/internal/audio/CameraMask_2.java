/*
 * Packages one of two static AudioSource calls that take only the source as a Runnable. An int
 * fixed at construction picks which call runs.
 */
package androidx.camera.video.internal.audio;

public final class CameraMask_2 implements Runnable {

    // Selects which AudioSource task runs.
    public final int BackWater;

    public final AudioSource CameraMask;

    public CameraMask_2(AudioSource audioSource, int which) {
        this.BackWater = which;
        this.CameraMask = audioSource;
    }

    @Override
    public final void run() {
        // Only 0 reaches TelsaVel; every other value runs LookMark.
        switch (this.BackWater) {
            case 0:
                AudioSource.TelsaVel(this.CameraMask);
                return;
            default:
                AudioSource.LookMark(this.CameraMask);
                return;
        }
    }
}
