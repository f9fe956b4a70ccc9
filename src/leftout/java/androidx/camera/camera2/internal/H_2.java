/*
 * Holds the state for the next step of opening a capture session and resumes that step when an
 * upstream future yields a list. Each constructor fixes kind. Kind 0 holds a
 * ProcessingCaptureSession with a SessionConfig and an opener, and kind 1 holds a
 * SynchronizedCaptureSessionImpl with a SessionConfigurationCompat and a list. apply casts the
 * stored fields back by kind, passes the incoming list as the last argument, and returns the
 * future the static step produces, so it can chain as an async transform.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import java.util.List;

// Continues session creation for a processing or synchronized session, chosen by kind.
public final class H_2 implements AsyncFunction {
    public final int kind;
    public final Object target;
    public final Object config;
    public final CameraDevice device;
    /**
     * Holds the opener for kind 0 and a second List for kind 1. Likewise, config holds a
     * SessionConfig for kind 0 and a SessionConfigurationCompat for kind 1.
     */
    public final Object extra;

    public H_2(ProcessingCaptureSession processingCaptureSession, SessionConfig sessionConfig, CameraDevice cameraDevice, SynchronizedCaptureSession.Opener opener) {
        this.kind = 0;
        this.target = processingCaptureSession;
        this.config = sessionConfig;
        this.device = cameraDevice;
        this.extra = opener;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final concurrent.ListenableFuture apply(Object result) {
        int kind = this.kind;
        // The result is cast to List before the switch, so an upstream value that is not a List
        // fails for both kinds.
        List list = (List) result;
        switch (kind) {
            case 0:
                concurrent.ListenableFuture processingFuture = ProcessingCaptureSession.DeltaMask((ProcessingCaptureSession) this.target, (SessionConfig) this.config, this.device, (SynchronizedCaptureSession.Opener) this.extra, list);
                return processingFuture;
            default:
                concurrent.ListenableFuture openFuture = SynchronizedCaptureSessionImpl.TelsaVel((SynchronizedCaptureSessionImpl) this.target, this.device, (SessionConfigurationCompat) this.config, (List) this.extra, list);
                return openFuture;
        }
    }

    public H_2(SynchronizedCaptureSessionImpl synchronizedCaptureSessionImpl, CameraDevice cameraDevice, SessionConfigurationCompat sessionConfigurationCompat, List list) {
        this.kind = 1;
        this.target = synchronizedCaptureSessionImpl;
        this.device = cameraDevice;
        this.config = sessionConfigurationCompat;
        this.extra = list;
    }
}
