package mp4;

import java.nio.ByteBuffer;

/**
 * One encoded frame's bytes.
 */
public final class EncodedFrame {
    public final ByteBuffer data;

    public EncodedFrame(ByteBuffer data) {
        this.data = data;
    }
}
