package androidx.camera.video.internal.encoder;

import buffer.BufferRequest;

public final class HighNet_2 implements Runnable {

    public final EncoderImpl.ByteBufferInput CameraMask;

    public final BufferRequest DeltaMask;

    // Selects which ByteBufferInput task runs.
    public final int BackWater;

    public HighNet_2(EncoderImpl.ByteBufferInput byteBufferInput, BufferRequest request, int which) {
        this.BackWater = which;
        this.CameraMask = byteBufferInput;
        this.DeltaMask = request;
    }

    @Override
    public final void run() {
        // 0 runs JobTook and any other value runs TelsaVel; the request is passed through without
        // checks.
        switch (this.BackWater) {
            case 0:
                EncoderImpl.ByteBufferInput.JobTook(this.CameraMask, this.DeltaMask);
                return;
            default:
                EncoderImpl.ByteBufferInput.TelsaVel(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
