/*
 * Box that keeps its whole body as an uninterpreted byte payload.
 */
package mp4;

import java.nio.ByteBuffer;

public final class RawBox extends Box {
    public ByteBuffer payload;

    @Override
    public final void write(ByteBuffer byteBuffer) {
        com.bumptech.glide.DeltaMask_2.g(byteBuffer, this.payload);
    }

    @Override
    public final int size() {
        int remaining = this.payload.remaining();
        // The header takes 16 bytes when the payload plus an 8-byte header exceeds 2^32, and 8
        // bytes otherwise.
        return (this.payload.remaining() + 8 > 4294967296L ? 16 : 8) + remaining;
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        BoxHeader header = this.call;
        // Payload length is the box size minus its header length.
        this.payload = com.bumptech.glide.DeltaMask_2.b(byteBuffer, (int) (header.size - header.headerSize()));
    }

    public RawBox(BoxHeader header) {
        super(header);
    }
}
