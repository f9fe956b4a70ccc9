package mp4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import misc.AppUtilsKt;

/**
 * A box whose body is its child boxes, one after another.
 */
public class ContainerBox extends Box {
    public final List<Box> children = new ArrayList<>();

    public ContainerBox(BoxHeader header) {
        super(header);
    }

    @Override
    public void write(ByteBuffer byteBuffer) {
        for (Box child : this.children) {
            child.writeBox(byteBuffer);
        }
    }

    @Override
    public int size() {
        int size = 8;
        for (Box child : this.children) {
            size += child.size();
        }
        return size;
    }

    // Reads child boxes to the end of the buffer, each kept as a RawBox under its own header.
    @Override
    public void read(ByteBuffer byteBuffer) {
        while (byteBuffer.remaining() >= 8) {
            long size = byteBuffer.getInt() & 4294967295L;
            String type = AppUtilsKt.bytesToIso8859String(com.bumptech.glide.DeltaMask_2.f(com.bumptech.glide.DeltaMask_2.b(byteBuffer, 4)));
            if (size == 1) {
                size = byteBuffer.getLong();
            }
            RawBox child = new RawBox(new BoxHeader(type, size));
            child.read(byteBuffer);
            this.children.add(child);
        }
    }
}
