package androidx.camera.video.internal.encoder;

import android.media.MediaFormat;

import androidx.arch.core.util.Function;

public final class LookMark_2 implements OutputConfig, Function {

    // Holds an EncoderImpl when used as a Function, a MediaFormat when used as an OutputConfig.
    public final Object AtUtil;

    public LookMark_2(Object target) {
        this.AtUtil = target;
    }

    @Override
    public Object apply(Object value) {
        // Unboxing throws on null or non-Long input; this path needs AtUtil to hold an
        // EncoderImpl.
        long longValue = (Long) value;
        return EncoderImpl.a((EncoderImpl) this.AtUtil, longValue);
    }

    @Override
    public MediaFormat getMediaFormat() {
        return EncoderImpl.MediaCodecCallback.AtUtil((MediaFormat) this.AtUtil);
    }
}
