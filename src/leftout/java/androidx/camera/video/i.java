/*
 * Implements two unrelated callbacks over one untyped target. As a Resolver, it passes the
 * completer to one of two VideoEncoderSession methods chosen by the mode. As a
 * TransformationInfoListener, it forwards each update to Recorder.a whatever the mode.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    // Selects which call attachCompleter() forwards to.
    public final int AtUtil;
    /**
     * Must be a VideoEncoderSession for attachCompleter and a Recorder for
     * onTransformationInfoUpdate. A given instance can therefore work through only one of the two
     * interfaces.
     */
    public final Object BackWater;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 calls VideoEncoderSession.CameraMask, and all other values call EdgeTag. The
        // returned object becomes the future's tag.
        switch (this.AtUtil) {
            case 0:
                return VideoEncoderSession.CameraMask((VideoEncoderSession) this.BackWater, completer);
            default:
                return VideoEncoderSession.EdgeTag((VideoEncoderSession) this.BackWater, completer);
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // The mode field is ignored on this path.
        Recorder.a((Recorder) this.BackWater, transformationInfo);
    }

    public i(int mode, Object target) {
        this.AtUtil = mode;
        this.BackWater = target;
    }
}
