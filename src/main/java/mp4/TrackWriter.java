/*
 * Serves as both factory and frame consumer for one track: createSink returns this object only
 * when kind is 0, and writeFrame copies each frame's bytes to the output sink, directly for kind 0
 * or via its delegate otherwise; sink must be assigned first.
 */
package mp4;

import com.dq.app.ui.activity.TaggedCallback;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.jcodec.common.Codec;

import mp4.FrameSink;

public final class TrackWriter implements mp4.SinkFactory, FrameSink {
    public final int kind;
    public mp4.OutputSink sink;

    public TrackWriter(int mode) {
        this.kind = mode;
    }

    private final void releaseSlot() {
    }

    private final void resetState() {
    }

    @Override
    public final FrameSink createSink(Codec codec2, TaggedCallback tc) {
        switch (this.kind) {
            case 0:
                return this;
        }
        // Every kind other than 0 gets a null sink.
        return null;
    }

    @Override
    public final void writeFrame(mp4.EncodedFrame frame) throws IOException {
        switch (this.kind) {
            case 0:
                // Duplicating keeps the frame's own position and limit unchanged while the sink
                // consumes the copy.
                ByteBuffer buf = frame.data.duplicate().duplicate();
                this.sink.write(buf);
                return;
            default:
                ByteBuffer buf2 = frame.data.duplicate();
                this.sink.delegate.write(buf2);
                return;
        }
    }

    @Override
    public final void finish() {
        switch (this.kind) {
        }
    }
}
