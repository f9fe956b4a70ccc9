/*
 * Object implementing both a completer resolver and a transformation-info listener. Each callback
 * casts the two stored objects to the types its helper needs and forwards them along with the
 * argument it received.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EdgeTag_2 implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver {
    public final Object AtUtil;
    public final Object BackWater;

    public EdgeTag_2(Object object, Object request) {
        this.AtUtil = object;
        this.BackWater = request;
    }

    /**
     * The resolver path needs an InternalImageProcessor and an ImageProcessor.Request.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return InternalImageProcessor.AtUtil((InternalImageProcessor) this.AtUtil, (ImageProcessor.Request) this.BackWater, completer);
    }

    /**
     * The listener path reads the same fields as a DefaultSurfaceProcessor and a SurfaceRequest,
     * so one instance fits only one role.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.FatPoi((DefaultSurfaceProcessor) this.AtUtil, (SurfaceRequest) this.BackWater, transformationInfo);
    }
}
