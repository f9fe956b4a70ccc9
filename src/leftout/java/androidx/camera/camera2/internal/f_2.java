/*
 * One class implementing four callback interfaces around a single captured object. Only
 * attachCompleter reads the selector, dispatching to seven bodies. apply, get and run ignore it
 * and cast BackWater to ProcessingCaptureSession, CameraCharacteristicsCompat or
 * SynchronizedCaptureSessionImpl respectively. An instance therefore works only through the
 * interface whose cast matches its target; calling another interface's method throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

// One object serving several callback interfaces; AtUtil picks the resolver body.
public final class f_2 implements CallbackToFutureAdapter.Resolver, Function, ForceCloseCaptureSession.OnConfigured,
        CameraCharacteristicsProvider {
    public final int AtUtil;
    public final Object BackWater;

    /**
     * Nothing is checked here. The target's class alone decides which interface methods can
     * succeed.
     */
    public f_2(int variant, Object target) {
        this.AtUtil = variant;
        this.BackWater = target;
    }

    @Override
    public Object apply(Object input) {
        // apply ignores AtUtil, so the target must be a ProcessingCaptureSession whatever selector
        // was given. The input must be null to pass the Void cast.
        return ProcessingCaptureSession.AtUtil((ProcessingCaptureSession) this.BackWater, (Void) input);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.AtUtil) {
            case 0:
                return Camera2CapturePipeline.AePreCaptureTask.BackWater((Camera2CapturePipeline.AePreCaptureTask) this.BackWater, completer);
            case 1:
                return Camera2CapturePipeline.CameraCapturePipelineImpl.AtUtil((Camera2CapturePipeline.CameraCapturePipelineImpl) this.BackWater, completer);
            case 2:
                return Camera2CapturePipeline.ResultListener.AtUtil((Camera2CapturePipeline.ResultListener) this.BackWater, completer);
            case 3:
                return Camera2CapturePipeline.ScreenFlashTask.ZenleTo((Camera2CapturePipeline.ScreenFlashTask) this.BackWater, completer);
            case 4:
                // Variant 4 is the only branch whose target is an AtomicReference rather than a
                // pipeline or control object.
                return Camera2CapturePipeline.ScreenFlashTask.KtlUtils((AtomicReference) this.BackWater, completer);
            case 5:
                return Camera2CapturePipeline.TorchTask.BackWater((Camera2CapturePipeline.TorchTask) this.BackWater, completer);
            default:
                // Selectors 6 and above, and negative ones, reach
                // Camera2CameraControlImpl.TelsaVel.
                return Camera2CameraControlImpl.TelsaVel((Camera2CameraControlImpl) this.BackWater, completer);
        }
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // The key lookup is forwarded unchanged to the wrapped compat object, and its result is
        // returned as is.
        return ((CameraCharacteristicsCompat) this.BackWater).get(key);
    }

    @Override
    public void run(SynchronizedCaptureSession synchronizedCaptureSession) {
        // The session handed to run is passed on together with the captured
        // SynchronizedCaptureSessionImpl.
        SynchronizedCaptureSessionImpl.FatPoi((SynchronizedCaptureSessionImpl) this.BackWater, synchronizedCaptureSession);
    }
}
