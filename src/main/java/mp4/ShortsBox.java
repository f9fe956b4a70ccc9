/*
 * Box holding five shorts after the HeaderBox word, followed by one zero short of padding.
 */
package mp4;

import java.nio.ByteBuffer;

public final class ShortsBox extends HeaderBox {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;

    @Override
    public final void write(ByteBuffer byteBuffer) {
        super.write(byteBuffer);
        byteBuffer.putShort(this.first);
        byteBuffer.putShort(this.second);
        byteBuffer.putShort(this.third);
        byteBuffer.putShort(this.fourth);
        byteBuffer.putShort(this.fifth);
        // This trailing zero short is written on every call, and read skips it.
        byteBuffer.putShort((short) 0);
    }

    @Override
    public final int size() {
        // The 24 bytes are the 8-byte header, the 4-byte flags word, five 2-byte shorts and 2
        // bytes of padding.
        return 24;
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        super.read(byteBuffer);
        this.first = byteBuffer.getShort();
        this.second = byteBuffer.getShort();
        this.third = byteBuffer.getShort();
        this.fourth = byteBuffer.getShort();
        this.fifth = byteBuffer.getShort();
        byteBuffer.getShort();
    }

    public ShortsBox(BoxHeader header) {
        super(header);
    }
}
