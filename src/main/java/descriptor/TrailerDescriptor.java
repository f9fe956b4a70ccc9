package descriptor;

import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Tag 6, written last: an empty body.
 */
public final class TrailerDescriptor extends Descriptor {
    public TrailerDescriptor() {
        super(6, Collections.emptyList());
    }

    public static TrailerDescriptor parse(ByteBuffer buf, DescriptorContext context) {
        return new TrailerDescriptor();
    }
}
