/*
 * Implements the encoder info finder by passing the name straight to VideoEncoderInfoImpl.AtUtil.
 */
package androidx.camera.video.internal.encoder;

public final class NetCall_2 implements VideoEncoderInfo.Finder {
    @Override
    public final VideoEncoderInfo find(String name) {
        return VideoEncoderInfoImpl.AtUtil(name);
    }
}
