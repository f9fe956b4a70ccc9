/*
 * AsyncFunction bound to one ScreenFlashTask. When the preceding future completes, apply returns
 * the next future from one of four static ScreenFlashTask steps, chosen by the selector. Instances
 * with different selectors can be chained one after another in a transform sequence.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

// AtUtil picks which ScreenFlashTask step runs.
public final class j implements AsyncFunction {
    public final int AtUtil;
    public final Camera2CapturePipeline.ScreenFlashTask BackWater;

    public j(Camera2CapturePipeline.ScreenFlashTask screenFlashTask, int variant) {
        this.AtUtil = variant;
        this.BackWater = screenFlashTask;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // 0 selects CameraMask, 1 LookMark, 2 EdgeTag and anything else DeltaMask. The Void cast
        // admits only null, so a non-null input throws ClassCastException.
        switch (this.AtUtil) {
            case 0:
                return Camera2CapturePipeline.ScreenFlashTask.CameraMask(this.BackWater, (Void) input);
            case 1:
                return Camera2CapturePipeline.ScreenFlashTask.LookMark(this.BackWater, (Void) input);
            case 2:
                return Camera2CapturePipeline.ScreenFlashTask.EdgeTag(this.BackWater, (Void) input);
            default:
                return Camera2CapturePipeline.ScreenFlashTask.DeltaMask(this.BackWater, (Void) input);
        }
    }
}
