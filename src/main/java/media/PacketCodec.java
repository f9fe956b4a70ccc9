/*
 * Writes and reads a box whose content, after the base box's own content, is a single root
 * descriptor tree. On write, the root carries depth and holds a config descriptor built from
 * tagId, sequence and flags, then a trailer. A non-empty payload goes into a data descriptor under
 * the config. On read, the root is parsed through reflection from its tag, and the fields are
 * filled back from the config and its data child. getContentSize runs writeContent into a scratch
 * buffer, so the two always agree.
 */
package media;

import box.BoxHeader;
import box.ContentBox;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import descriptor.ConfigDescriptor;
import descriptor.DataDescriptor;
import descriptor.Descriptor;
import descriptor.DescriptorContext;
import descriptor.DescriptorFactory;
import descriptor.Descriptors;
import descriptor.RootDescriptor;
import descriptor.TrailerDescriptor;

public final class PacketCodec extends ContentBox {
    /**
     * The five public fields are what writeContent encodes, and parseContent overwrites all of
     * them.
     */
    public int depth;
    public int tagId;
    public int sequence;
    public int flags;
    public ByteBuffer payload;

    @Override
    public final void writeContent(ByteBuffer buf) {
        super.writeContent(buf);

        // An absent or fully consumed payload gives a config with no children, so a later parse
        // sets payload back to null.
        if (payload == null || payload.remaining() <= 0) {
            ArrayList descriptors = new ArrayList<>();
            ConfigDescriptor config = new ConfigDescriptor(tagId, sequence, flags, new ArrayList<>());
            descriptors.add(config);
            descriptors.add(new TrailerDescriptor());
            RootDescriptor root = new RootDescriptor(descriptors, depth);
            root.write(buf);
            return;
        }

        ArrayList descriptors = new ArrayList<>();
        ArrayList children = new ArrayList<>();
        // The tag 5 given here is the same one parseContent searches for under the config.
        DataDescriptor data = new DataDescriptor(5);
        data.data = payload;
        children.add(data);
        ConfigDescriptor config = new ConfigDescriptor(tagId, sequence, flags, children);
        descriptors.add(config);
        descriptors.add(new TrailerDescriptor());
        RootDescriptor root = new RootDescriptor(descriptors, depth);
        root.write(buf);
    }

    @Override
    public final int getContentSize() {
        // The size of the content as writeContent writes it, measured in a scratch buffer; the
        // descriptors around the payload take less than 64 bytes.
        ByteBuffer scratch = ByteBuffer.allocate(64 + (payload == null ? 0 : payload.remaining()));
        writeContent(scratch);
        return scratch.position();
    }

    @Override
    public final void parseContent(ByteBuffer buf) {
        super.parseContent(buf);

        DescriptorFactory factory = DescriptorFactory.INSTANCE;
        Descriptor descriptor = null;
        if (buf.remaining() >= 2) {
            int tag = buf.get() & 0xff;
            // size is stored in up to 4 bytes, 7 bits each; a clear high bit ends it
            int size = 0;
            for (int i = 0; i < 4; i++) {
                byte b = buf.get();
                // For example, bytes 0x81 0x05 give 1, then (1 << 7) | 5 = 133, and the loop stops
                // at 0x05 because its high bit is clear.
                size = size << 7 | b & 0x7f;
                if ((b & 0xff) >> 7 == 0) {
                    break;
                }
            }
            // An unknown tag yields a null type. The resulting NullPointerException is caught
            // below like any reflection failure and rethrown wrapped in a RuntimeException.
            Class type = (Class) DescriptorFactory.TYPES.get(tag);
            try {
                descriptor = (Descriptor) type.getDeclaredMethod("parse", ByteBuffer.class, DescriptorContext.class)
                        .invoke(null, com.bumptech.glide.DeltaMask_2.b(buf, size), factory);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        RootDescriptor root = (RootDescriptor) descriptor;

        depth = root.depth;

        // The config is found under the root by tag 4, and the data descriptor is then found under
        // the config by tag 5.
        ConfigDescriptor config = (ConfigDescriptor) Descriptors.findChild(root, 4);
        tagId = config.tagId;
        sequence = config.sequence;
        flags = config.flags;

        DataDescriptor data = (DataDescriptor) Descriptors.findChild(config, 5);
        payload = data != null ? data.data : null;
    }

    public PacketCodec(BoxHeader conf) {
        super(conf);
    }
}
