/*
 * Runnable bound to one VideoUsageControl that, on run, calls one of three static
 * VideoUsageControl methods with it, chosen by the selector.
 */
package androidx.camera.camera2.internal;

// BackWater picks which VideoUsageControl body runs.
public final class O_2 implements Runnable {
    public final int BackWater;
    public final VideoUsageControl CameraMask;

    public O_2(VideoUsageControl videoUsageControl, int variant) {
        this.BackWater = variant;
        this.CameraMask = videoUsageControl;
    }

    @Override
    public final void run() {
        // 0 calls AtUtil and 1 calls BackWater. Every other value, for example 2 or -1, calls
        // CameraMask.
        switch (this.BackWater) {
            case 0:
                VideoUsageControl.AtUtil(this.CameraMask);
                return;
            case 1:
                VideoUsageControl.BackWater(this.CameraMask);
                return;
            default:
                VideoUsageControl.CameraMask(this.CameraMask);
                return;
        }
    }
}
