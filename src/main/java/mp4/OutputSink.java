package mp4;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes bytes through to delegate, the channel underneath.
 */
public final class OutputSink {
    public ChannelWrapper delegate;

    public final int write(ByteBuffer buf) throws IOException {
        return this.delegate.write(buf);
    }
}
