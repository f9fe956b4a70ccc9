package mp4;

import java.io.IOException;

import mp4.EncodedFrame;

/**
 * Takes encoded frames one by one; finish is called once after the last one.
 */
public interface FrameSink {
    void writeFrame(EncodedFrame frame) throws IOException;

    void finish();
}
