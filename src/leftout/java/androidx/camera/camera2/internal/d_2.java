/*
 * Runnable bound to one ScheduleNode of the reopen scheduler. On run it calls one of two static
 * ScheduleNode methods with that node, chosen by the selector, so the call can be posted and made
 * later.
 */
package androidx.camera.camera2.internal;

// BackWater picks which ScheduleNode body runs.
public final class d_2 implements Runnable {
    public final int BackWater;
    public final Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode CameraMask;

    public d_2(Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode scheduleNode, int variant) {
        this.BackWater = variant;
        this.CameraMask = scheduleNode;
    }

    @Override
    public final void run() {
        // Variant 0 picks BackWater and all other values pick AtUtil.
        switch (this.BackWater) {
            case 0:
                Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode.BackWater(this.CameraMask);
                return;
            default:
                Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode.AtUtil(this.CameraMask);
                return;
        }
    }
}
