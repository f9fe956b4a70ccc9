/*
 * Delays a call that takes one object and an int id. The object is a capture callback for kind 0,
 * and a LinkedHashSet passed to CaptureSessionRepository$1.AtUtil for every other kind.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.LinkedHashSet;

// Runs a capture callback or a session-closing task, chosen by kind.
public final class TelsaVel_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int captureId;

    /**
     * Parameters are ordered id, kind, target. The target's runtime type must match kind, or run
     * throws ClassCastException.
     */
    public TelsaVel_2(int captureId, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.captureId = captureId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.CameraMask((CameraCaptureCallback) this.target, this.captureId);
                return;
            default:
                CaptureSessionRepository$1.AtUtil((LinkedHashSet) this.target, this.captureId);
                return;
        }
    }
}
