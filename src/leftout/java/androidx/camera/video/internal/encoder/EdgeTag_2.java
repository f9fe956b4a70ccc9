/*
 * Defers one of three static encoder calls that each take three values. The values are held as
 * Objects and cast according to the selector when run executes.
 */
package androidx.camera.video.internal.encoder;

import androidx.camera.core.impl.Observable;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class EdgeTag_2 implements Runnable {

    public final Object DeltaMask;

    public final Object CameraMask;

    // Selects which encoder task runs.
    public final int BackWater;

    public final Object EdgeTag;

    /**
     * Fixes the selector at 1, so this form always runs MediaCodecCallback.BackWater. The executor
     * goes into CameraMask and the callback into EdgeTag.
     */
    public EdgeTag_2(EncoderImpl.MediaCodecCallback mediaCodecCallback, Executor executor, EncoderCallback encoderCallback) {
        this.BackWater = 1;
        this.DeltaMask = mediaCodecCallback;
        this.CameraMask = executor;
        this.EdgeTag = encoderCallback;
    }

    /**
     * Mind the order: second lands in EdgeTag and third in CameraMask. So for the default case,
     * third must be the Runnable and second the ArrayList.
     */
    public EdgeTag_2(Object first, Object second, Object third, int which) {
        this.BackWater = which;
        this.DeltaMask = first;
        this.EdgeTag = second;
        this.CameraMask = third;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                EncoderImpl.ByteBufferInput.DeltaMask((EncoderImpl.ByteBufferInput) this.DeltaMask, (Observable.Observer) this.EdgeTag, (Executor) this.CameraMask);
                return;
            case 1:
                EncoderImpl.MediaCodecCallback.BackWater((EncoderImpl.MediaCodecCallback) this.DeltaMask, (Executor) this.CameraMask, (EncoderCallback) this.EdgeTag);
                return;
            default:
                EncoderImpl.b((EncoderImpl) this.DeltaMask, (ArrayList) this.EdgeTag, (Runnable) this.CameraMask);
                return;
        }
    }
}
