/*
 * Wraps a Recorder in a Runnable. run() either asks it to try servicing its pending recording or
 * calls Recorder.FatPoi on it, depending on the mode.
 */
package androidx.camera.video;

public final class HighNet_2 implements Runnable {
    // Selects which Recorder call run() forwards to.
    public final int BackWater;
    public final Recorder CameraMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls an instance method on the recorder, while every other mode goes through the
        // static FatPoi.
        switch (this.BackWater) {
            case 0:
                this.CameraMask.tryServicePendingRecording();
                return;
            default:
                Recorder.FatPoi(this.CameraMask);
                return;
        }
    }

    public HighNet_2(Recorder recorder, int mode) {
        this.BackWater = mode;
        this.CameraMask = recorder;
    }
}
