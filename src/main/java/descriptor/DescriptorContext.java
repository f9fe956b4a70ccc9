package descriptor;

import java.nio.ByteBuffer;

/**
 * Reads the next descriptor (tag, size, body) from buf; a descriptor's parse uses it for its
 * children.
 */
public interface DescriptorContext {
    Descriptor read(ByteBuffer buf);
}
