/*
 * Supplies CallbackToFutureAdapter with one of five resolvers. The chosen static call receives
 * both the completer and the AtomicReference handed in at construction.
 */
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class MoonWater_2 implements CallbackToFutureAdapter.Resolver {

    public final AtomicReference BackWater;

    // Selects which resolver runs.
    public final int AtUtil;

    public MoonWater_2(AtomicReference atomicReference, int which) {
        this.AtUtil = which;
        this.BackWater = atomicReference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever the chosen call returns becomes the resolver's result. Values outside 0 to 3
        // all reach NetCall.
        switch (this.AtUtil) {
            case 0:
                return InputBufferImpl.AtUtil(this.BackWater, completer);
            case 1:
                return BufferCopiedEncodedData.AtUtil(this.BackWater, completer);
            case 2:
                return EncodedDataImpl.AtUtil(this.BackWater, completer);
            case 3:
                return EncoderImpl.d(this.BackWater, completer);
            default:
                return EncoderImpl.NetCall(this.BackWater, completer);
        }
    }
}
