/*
 * Adapter that lets one CaptureSession act both as a future resolver and as a burst capture
 * sequence callback. Each call is forwarded with all its arguments to a static CaptureSession
 * method. There is no selector, so each interface maps to exactly one body.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Forwards both callbacks to CaptureSession bodies.
public final class o_2 implements CameraBurstCaptureCallback.CaptureSequenceCallback, CallbackToFutureAdapter.Resolver {
    public final CaptureSession AtUtil;

    public o_2(CaptureSession captureSession) {
        this.AtUtil = captureSession;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CaptureSession.BackWater(this.AtUtil, completer);
    }

    @Override
    public void onCaptureSequenceCompletedOrAborted(CameraCaptureSession cameraCaptureSession, int sequenceId, boolean aborted) {
        // The session, sequence id and aborted flag are passed through unchanged.
        CaptureSession.DeltaMask(this.AtUtil, cameraCaptureSession, sequenceId, aborted);
    }
}
