/*
 * Runs one boolean-argument call on an executor for three unrelated targets. Index 0 treats the
 * stored object as a Camera2CameraControl, 1 as an AudioStream.AudioStreamCallback passed to
 * AudioStreamImpl.AtUtil, and any other value as a View passed to ViewUtils.AtUtil.
 */
package androidx.camera.camera2.interop;

import android.view.View;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.google.android.material.internal.ViewUtils;

public final class DeltaMask_2 implements Runnable {

    public final int BackWater;
    /**
     * Typed as Object, so its runtime type must match the index or the cast in run throws
     * ClassCastException.
     */
    public final Object DeltaMask;
    public final boolean CameraMask;

    public DeltaMask_2(Object target, boolean flag, int index) {
        this.BackWater = index;
        this.DeltaMask = target;
        this.CameraMask = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                Camera2CameraControl.EdgeTag((Camera2CameraControl) this.DeltaMask, this.CameraMask);
                return;
            case 1:
                AudioStreamImpl.AtUtil((AudioStream.AudioStreamCallback) this.DeltaMask, this.CameraMask);
                return;
            default:
                ViewUtils.AtUtil((View) this.DeltaMask, this.CameraMask);
                return;
        }
    }
}
