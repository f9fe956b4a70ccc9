package mp4;

import java.nio.ByteBuffer;

public abstract class HeaderBox extends Box {
    public byte type;
    public int value;

    // The type takes the high byte, the value the low 24 bits.
    @Override
    public void write(ByteBuffer byteBuffer) {
        // Only the low 24 bits of value are kept. For example, 0x1000001 is written as 1.
        byteBuffer.putInt(this.type << 24 | (this.value & 16777215));
    }

    @Override
    public void read(ByteBuffer byteBuffer) {
        int i = byteBuffer.getInt();
        // The mask keeps the high byte alone, whatever sign the shift carried.
        this.type = (byte) ((i >> 24) & 255);
        this.value = 16777215 & i;
    }

    public HeaderBox(BoxHeader header) {
        super(header);
    }
}
