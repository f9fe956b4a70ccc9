package descriptor;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each tag to its descriptor class; reading calls that class's static
 * parse(ByteBuffer, DescriptorContext) on the body.
 */
public final class DescriptorFactory implements DescriptorContext {
    public static final DescriptorFactory INSTANCE = new DescriptorFactory();
    public static final Map<Integer, Class> TYPES = new HashMap<>();

    static {
        TYPES.put(3, RootDescriptor.class);
        TYPES.put(4, ConfigDescriptor.class);
        TYPES.put(5, DataDescriptor.class);
        TYPES.put(6, TrailerDescriptor.class);
    }

    private DescriptorFactory() {
    }

    @Override
    public Descriptor read(ByteBuffer buf) {
        int tag = buf.get() & 255;
        int size = 0;
        for (int i = 0; i < 4; i++) {
            byte b = buf.get();
            size = size << 7 | b & 127;
            if ((b & 255) >> 7 == 0) {
                break;
            }
        }
        try {
            return (Descriptor) TYPES.get(tag).getDeclaredMethod("parse", ByteBuffer.class, DescriptorContext.class)
                    .invoke(null, com.bumptech.glide.DeltaMask_2.b(buf, size), this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
