/*
 * Carries two untyped values and a selector so one Runnable type can defer eleven different static
 * calls. The calls are on EncoderImpl and its nested ByteBufferInput, MediaCodecCallback and
 * SurfaceInput classes. The selector given at construction decides, at run time, how the two
 * fields are cast and which call receives them. Because both fields are plain Objects, a wrong
 * selector or argument order only shows up as a ClassCastException when run executes.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;
import java.util.concurrent.Executor;

public final class DeltaMask_2 implements Runnable {

    public final Object CameraMask;

    public final Object DeltaMask;

    // Selects which encoder task runs.
    public final int BackWater;

    /**
     * Stores first in CameraMask and second in DeltaMask; the other constructor places its
     * arguments the opposite way round.
     */
    public DeltaMask_2(int which, Object first, Object second) {
        this.BackWater = which;
        this.CameraMask = first;
        this.DeltaMask = second;
    }

    @Override
    public final void run() {
        // Cases 5 and 8 read the MediaCodecCallback from DeltaMask and pass it first, which
        // matches the second constructor. Cases 6 and 7 take an EncoderCallback from CameraMask
        // instead.
        switch (this.BackWater) {
            case 0:
                EncoderImpl.FatPoi((Executor) this.CameraMask, (EncoderImpl.MediaCodecCallback) this.DeltaMask);
                return;
            case 1:
                EncoderImpl.TelsaVel((EncoderImpl) this.CameraMask, (EncoderImpl$2) this.DeltaMask);
                return;
            case 2:
                EncoderImpl.ByteBufferInput.BackWater((Map.Entry) this.CameraMask, (BufferProvider.State) this.DeltaMask);
                return;
            case 3:
                EncoderImpl.ByteBufferInput.EdgeTag((Observable.Observer) this.CameraMask, (BufferProvider.State) this.DeltaMask);
                return;
            case 4:
                EncoderImpl.ByteBufferInput.FatPoi((EncoderImpl.ByteBufferInput) this.CameraMask, (Observable.Observer) this.DeltaMask);
                return;
            case 5:
                EncoderImpl.MediaCodecCallback.FatPoi((EncoderImpl.MediaCodecCallback) this.DeltaMask, (MediaFormat) this.CameraMask);
                return;
            case 6:
                EncodedDataImpl encodedDataImpl = (EncodedDataImpl) this.DeltaMask;
                EncoderImpl.MediaCodecCallback.CameraMask((EncoderCallback) this.CameraMask, encodedDataImpl);
                return;
            case 7:
                EncoderImpl.MediaCodecCallback.DeltaMask((EncoderCallback) this.CameraMask, (MediaFormat) this.DeltaMask);
                return;
            case 8:
                EncoderImpl.MediaCodecCallback.HighNet((EncoderImpl.MediaCodecCallback) this.DeltaMask, (MediaCodec.CodecException) this.CameraMask);
                return;
            case 9:
                EncoderImpl.SurfaceInput.AtUtil((Encoder.SurfaceInput.OnSurfaceUpdateListener) this.CameraMask, (Surface) this.DeltaMask);
                return;
            default:
                // Selector 10 and any value not matched above, negatives included, reach
                // MoonWater.
                EncoderImpl.MoonWater((EncoderImpl) this.CameraMask, (CallbackToFutureAdapter.Completer) this.DeltaMask);
                return;
        }
    }

    // The callback goes into DeltaMask and the other value into CameraMask.
    public DeltaMask_2(EncoderImpl.MediaCodecCallback mediaCodecCallback, Object value, int which) {
        this.BackWater = which;
        this.DeltaMask = mediaCodecCallback;
        this.CameraMask = value;
    }
}
