/*
 * Stateless callbacks sharing one selector numbering across two interfaces: apply handles 0, 1, 3
 * and 4 explicitly, and check handles 2 and 5. A selector used through the other interface falls
 * to that interface's default; for example, 2 through apply reaches TorchTask.DeltaMask. onRemove
 * ignores the selector and closes each ImageProxy a RingBuffer evicts, releasing that image.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;

import java.util.List;

// Stateless callbacks; AtUtil picks the body for apply and check.
public final class g implements Function, Camera2CapturePipeline.ResultListener.Checker, RingBuffer.OnRemoveCallback {
    public final int AtUtil;

    public g(int variant) {
        this.AtUtil = variant;
    }

    @Override
    public Object apply(Object input) {
        // 2 and 5 have no case here, so through apply they reach TorchTask.DeltaMask along with
        // any other unlisted value.
        switch (this.AtUtil) {
            case 0:
                return Camera2CapturePipeline.AePreCaptureTask.AtUtil((Void) input);
            case 1:
                return Camera2CapturePipeline.CameraCapturePipelineImpl.BackWater((TotalCaptureResult) input);
            case 3:
                return Camera2CapturePipeline$Pipeline$1.AtUtil((List) input);
            case 4:
                return Camera2CapturePipeline.ScreenFlashTask.BackWater((TotalCaptureResult) input);
            default:
                return Camera2CapturePipeline.TorchTask.DeltaMask((TotalCaptureResult) input);
        }
    }

    @Override
    public boolean check(TotalCaptureResult captureResult) {
        // Only 2 and 5 are distinct here. For example, 0 or 4 used through check reach
        // TorchTask.CameraMask.
        switch (this.AtUtil) {
            case 2:
                return Camera2CapturePipeline.Pipeline.CameraMask(captureResult);
            case 5:
                return Camera2CapturePipeline.ScreenFlashTask.JobTook(captureResult);
            default:
                return Camera2CapturePipeline.TorchTask.CameraMask(captureResult);
        }
    }

    @Override
    public void onRemove(Object item) {
        ((ImageProxy) item).close();
    }
}
