package descriptor;

import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * A leaf whose body is data's bytes as they are.
 */
public final class DataDescriptor extends Descriptor {
    public ByteBuffer data;

    public DataDescriptor(int tag) {
        super(tag, Collections.emptyList());
    }

    @Override
    protected void writeFields(ByteBuffer buf) {
        buf.put(this.data.duplicate());
    }

    // Registered for tag 5; the body is the rest of buf.
    public static DataDescriptor parse(ByteBuffer buf, DescriptorContext context) {
        DataDescriptor descriptor = new DataDescriptor(5);
        descriptor.data = buf.slice();
        return descriptor;
    }
}
