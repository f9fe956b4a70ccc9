/*
 * Box holding two floats, each stored as a 16.16 fixed-point int after the HeaderBox word.
 */
package mp4;

import java.nio.ByteBuffer;

public class FloatPairBox extends HeaderBox {
    public float x;
    public float y;

    public FloatPairBox(BoxHeader header) {
        super(header);
    }

    // Both values are stored as 16.16 fixed point.
    @Override
    public final void write(ByteBuffer byteBuffer) {
        super.write(byteBuffer);
        byteBuffer.putInt((int) (this.x * 65536.0f));
        byteBuffer.putInt((int) (this.y * 65536.0f));
    }

    @Override
    public final int size() {
        // The total is the 8-byte box header, the 4-byte flags word and two 4-byte values.
        return 20;
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        super.read(byteBuffer);
        // For example, 98304 reads back as 1.5.
        this.x = byteBuffer.getInt() / 65536.0f;
        this.y = byteBuffer.getInt() / 65536.0f;
    }
}
