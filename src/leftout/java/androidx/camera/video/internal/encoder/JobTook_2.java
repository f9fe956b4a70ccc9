/*
 * Defers one of three encoder calls that carry a target, an int and two further objects. These are
 * stored untyped and cast by selector at run time.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;

public final class JobTook_2 implements Runnable {

    public final Object DeltaMask;

    public final Object EdgeTag;

    // Selects which encoder task runs.
    public final int BackWater;

    public final Object FatPoi;

    public final int CameraMask;

    /**
     * The selector is always 0 here, so the callback, buffer info, codec and buffer index feed
     * MediaCodecCallback.EdgeTag.
     */
    public JobTook_2(EncoderImpl.MediaCodecCallback mediaCodecCallback, MediaCodec.BufferInfo bufferInfo, MediaCodec mediaCodec, int index) {
        this.BackWater = 0;
        this.DeltaMask = mediaCodecCallback;
        this.EdgeTag = bufferInfo;
        this.FatPoi = mediaCodec;
        this.CameraMask = index;
    }

    /**
     * With selector 1, target must be an EncoderCallback; with any value besides 0 and 1, it must
     * be an EncoderImpl. The code, message and throwable are passed on as given.
     */
    public JobTook_2(Object target, int code, String message, Throwable throwable, int which) {
        this.BackWater = which;
        this.DeltaMask = target;
        this.CameraMask = code;
        this.EdgeTag = message;
        this.FatPoi = throwable;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                EncoderImpl.MediaCodecCallback.EdgeTag((EncoderImpl.MediaCodecCallback) this.DeltaMask, (MediaCodec.BufferInfo) this.EdgeTag, (MediaCodec) this.FatPoi, this.CameraMask);
                return;
            case 1:
                EncoderImpl.JobTook((EncoderCallback) this.DeltaMask, this.CameraMask, (String) this.EdgeTag, (Throwable) this.FatPoi);
                return;
            default:
                EncoderImpl.DeltaMask((EncoderImpl) this.DeltaMask, this.CameraMask, (String) this.EdgeTag, (Throwable) this.FatPoi);
                return;
        }
    }
}
