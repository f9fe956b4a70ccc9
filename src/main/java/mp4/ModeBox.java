/*
 * Container box whose mode decides whether a prefix precedes its children. Modes 1 and 5 write a
 * zero int and a child count before the children, and other modes write the children alone. size
 * and read follow the same split, so all three switches must agree.
 */
package mp4;

import java.nio.ByteBuffer;

public final class ModeBox extends ContainerBox {
    public final int mode;

    public ModeBox(BoxHeader header, int mode) {
        super(header);
        this.mode = mode;
    }

    @Override
    public void write(ByteBuffer byteBuffer) {
        switch (this.mode) {
            case 1:
                byteBuffer.putInt(0);
                byteBuffer.putInt(this.children.size());
                super.write(byteBuffer);
                return;
            case 5:
                byteBuffer.putInt(0);
                // Mode 5 never writes a count below 1, even when there are no children.
                byteBuffer.putInt(Math.max(1, this.children.size()));
                super.write(byteBuffer);
                return;
            default:
                super.write(byteBuffer);
                return;
        }
    }

    @Override
    public int size() {
        switch (this.mode) {
            case 1:
                // The two prefix ints add 8 bytes.
                return super.size() + 8;
            case 5:
                return super.size() + 8;
            default:
                return super.size();
        }
    }

    @Override
    public void read(ByteBuffer byteBuffer) {
        switch (this.mode) {
            case 1:
                // Both prefix ints are discarded, and the children are then parsed by the
                // container read rather than by the stored count.
                byteBuffer.getInt();
                byteBuffer.getInt();
                super.read(byteBuffer);
                return;
            case 5:
                byteBuffer.getInt();
                byteBuffer.getInt();
                super.read(byteBuffer);
                return;
            default:
                super.read(byteBuffer);
                return;
        }
    }
}
