package mp4;

import com.dq.app.ui.activity.TaggedCallback;

import org.jcodec.common.Codec;

/**
 * Hands out the sink that a track's frames for codec are written to.
 */
public interface SinkFactory {
    FrameSink createSink(Codec codec, TaggedCallback callback);
}
