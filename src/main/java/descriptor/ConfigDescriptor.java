package descriptor;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Tag 4: tagId as a byte, sequence and flags as ints, then the children.
 */
public final class ConfigDescriptor extends Descriptor {
    public final int tagId;
    public final int sequence;
    public final int flags;

    public ConfigDescriptor(int tagId, int sequence, int flags, List children) {
        super(4, children);
        this.tagId = tagId;
        this.sequence = sequence;
        this.flags = flags;
    }

    @Override
    protected void writeFields(ByteBuffer buf) {
        buf.put((byte) this.tagId);
        buf.putInt(this.sequence);
        buf.putInt(this.flags);
    }

    public static ConfigDescriptor parse(ByteBuffer buf, DescriptorContext context) {
        int tagId = buf.get() & 255;
        int sequence = buf.getInt();
        int flags = buf.getInt();
        return new ConfigDescriptor(tagId, sequence, flags, readChildren(buf, context));
    }
}
