/*
 * Pairs a Recorder with a RecordingRecord into a Runnable. Posting it runs one of two static
 * Recorder methods on that pair, chosen by a mode stored at construction.
 */
package androidx.camera.video;

public final class EdgeTag_2 implements Runnable {
    // Selects which Recorder call run() forwards to.
    public final int BackWater;
    public final Recorder CameraMask;
    public final Recorder.RecordingRecord DeltaMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls NetCall. Any other value, not only 1, calls HighNet.
        switch (this.BackWater) {
            case 0:
                Recorder.NetCall(this.CameraMask, this.DeltaMask);
                return;
            default:
                Recorder.HighNet(this.CameraMask, this.DeltaMask);
                return;
        }
    }

    /**
     * The mode is the last argument here, unlike the sibling Runnables that take it first.
     */
    public EdgeTag_2(Recorder recorder, Recorder.RecordingRecord recordingRecord, int mode) {
        this.BackWater = mode;
        this.CameraMask = recorder;
        this.DeltaMask = recordingRecord;
    }
}
