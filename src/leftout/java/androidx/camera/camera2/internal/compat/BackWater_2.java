/*
 * Packages one capture-callback event as a Runnable so it can be handed to an executor. The
 * constructor stores the wrapper, session, request, a payload and an index, and run later passes
 * the first four to one static method of CaptureCallbackExecutorWrapper chosen by the index. The
 * payload is kept as Object and cast only in run, so its runtime type has to match the index.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class BackWater_2 implements Runnable {

    public final int BackWater;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper CameraMask;
    public final CameraCaptureSession DeltaMask;
    public final CaptureRequest EdgeTag;
    /**
     * Index 0 needs a TotalCaptureResult here, 1 a CaptureResult and any other value a
     * CaptureFailure; a mismatch throws ClassCastException in run, not at construction.
     */
    public final Object FatPoi;

    public BackWater_2(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session,
            CaptureRequest request, Object result, int index) {
        this.BackWater = index;
        this.CameraMask = wrapper;
        this.DeltaMask = session;
        this.EdgeTag = request;
        this.FatPoi = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.FatPoi(this.CameraMask, this.DeltaMask, this.EdgeTag, (TotalCaptureResult) this.FatPoi);
                break;
            case 1:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.TelsaVel(this.CameraMask, this.DeltaMask, this.EdgeTag, (CaptureResult) this.FatPoi);
                break;
            default:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.CameraMask(this.CameraMask, this.DeltaMask, this.EdgeTag, (CaptureFailure) this.FatPoi);
                break;
        }
    }
}
