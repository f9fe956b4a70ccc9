package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TelsaVel_2 implements Runnable {

    public final EncoderImpl.ByteBufferInput CameraMask;

    public final CallbackToFutureAdapter.Completer DeltaMask;

    // Selects which ByteBufferInput task runs.
    public final int BackWater;

    public TelsaVel_2(EncoderImpl.ByteBufferInput byteBufferInput, CallbackToFutureAdapter.Completer completer, int which) {
        this.BackWater = which;
        this.CameraMask = byteBufferInput;
        this.DeltaMask = completer;
    }

    @Override
    public final void run() {
        // 0 runs ZenleTo and any other value runs AtUtil; both receive the same input and
        // completer.
        switch (this.BackWater) {
            case 0:
                EncoderImpl.ByteBufferInput.ZenleTo(this.CameraMask, this.DeltaMask);
                return;
            default:
                EncoderImpl.ByteBufferInput.AtUtil(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
