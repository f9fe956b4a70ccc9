/*
 * AsyncFunction holding either a TorchTask or a Pipeline as Object. apply casts it according to
 * the selector and returns the next future from the matching static step, passing along the
 * previous stage's result.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

// AtUtil picks which TorchTask or Pipeline step runs.
public final class m_2 implements AsyncFunction {
    public final int AtUtil;
    public final Object BackWater;

    public m_2(int variant, Object target) {
        this.AtUtil = variant;
        this.BackWater = target;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Variants 0 and 1 need a TorchTask target and a null input, since it is cast to Void.
        // Every other value needs a Pipeline target and a Boolean input from the prior stage.
        switch (this.AtUtil) {
            case 0:
                return Camera2CapturePipeline.TorchTask.AtUtil((Camera2CapturePipeline.TorchTask) this.BackWater, (Void) input);
            case 1:
                return Camera2CapturePipeline.TorchTask.EdgeTag((Camera2CapturePipeline.TorchTask) this.BackWater, (Void) input);
            default:
                return Camera2CapturePipeline.Pipeline.DeltaMask((Camera2CapturePipeline.Pipeline) this.BackWater, (Boolean) input);
        }
    }
}
