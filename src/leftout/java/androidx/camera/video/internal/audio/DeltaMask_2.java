/*
 * Defers one of two static AudioSource calls on an AudioSourceCallback plus a boolean. A callback
 * notification can then run later on whichever executor receives this Runnable.
 */
package androidx.camera.video.internal.audio;

public final class DeltaMask_2 implements Runnable {

    // Selects which callback task runs.
    public final int BackWater;

    public final AudioSource.AudioSourceCallback CameraMask;

    public final boolean DeltaMask;

    public DeltaMask_2(AudioSource.AudioSourceCallback audioSourceCallback, boolean flag, int which) {
        this.BackWater = which;
        this.CameraMask = audioSourceCallback;
        this.DeltaMask = flag;
    }

    @Override
    public final void run() {
        // 0 picks HighNet and all other values pick JobTook. Both get the same callback and flag.
        switch (this.BackWater) {
            case 0:
                AudioSource.HighNet(this.CameraMask, this.DeltaMask);
                return;
            default:
                AudioSource.JobTook(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
