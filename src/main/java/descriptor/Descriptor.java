package descriptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * An MPEG-4 style descriptor: a tag byte, the body size in four bytes of 7 bits each (a set high
 * bit means another byte follows), then the body: the descriptor's own fields, then its children.
 */
public abstract class Descriptor {
    public final int tag;
    public final List<Descriptor> children;

    protected Descriptor(int tag, List<Descriptor> children) {
        this.tag = tag;
        this.children = children;
    }

    // The fields before the children; none by default.
    protected void writeFields(ByteBuffer buf) {
    }

    public final void write(ByteBuffer buf) {
        buf.put((byte) this.tag);
        ByteBuffer sizeAt = buf.duplicate();
        ((Buffer) buf).position(buf.position() + 4);
        int start = buf.position();
        writeFields(buf);
        for (Descriptor child : this.children) {
            child.write(buf);
        }
        int size = buf.position() - start;
        sizeAt.put((byte) ((size >> 21) & 127 | 128));
        sizeAt.put((byte) ((size >> 14) & 127 | 128));
        sizeAt.put((byte) ((size >> 7) & 127 | 128));
        sizeAt.put((byte) (size & 127));
    }

    // Reads descriptors to the end of buf.
    protected static List<Descriptor> readChildren(ByteBuffer buf, DescriptorContext context) {
        List<Descriptor> children = new ArrayList<>();
        while (buf.remaining() >= 2) {
            children.add(context.read(buf));
        }
        return children;
    }
}
