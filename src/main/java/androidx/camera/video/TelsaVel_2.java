/*
 * A stateless factory serving two roles: it creates EncoderImpl instances for encoder requests and
 * OutputStorageImpl instances for output options, with no caching or sharing between calls.
 */
package androidx.camera.video;

import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

public final class TelsaVel_2 implements EncoderFactory, OutputStorage.Factory {
    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int i) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig, i);
    }

    @Override // androidx.camera.video.internal.OutputStorage.Factory
    public OutputStorage create(OutputOptions outputOptions) {
        return new OutputStorageImpl(outputOptions);
    }
}
