package descriptor;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Tag 3, the outermost descriptor: depth as 16 bits and a zero flags byte, then the children.
 */
public final class RootDescriptor extends Descriptor {
    public final int depth;

    public RootDescriptor(List children, int depth) {
        super(3, children);
        this.depth = depth;
    }

    @Override
    protected void writeFields(ByteBuffer buf) {
        buf.putShort((short) this.depth);
        buf.put((byte) 0);
    }

    public static RootDescriptor parse(ByteBuffer buf, DescriptorContext context) {
        int depth = buf.getShort() & 65535;
        buf.get();
        return new RootDescriptor(readChildren(buf, context), depth);
    }
}
