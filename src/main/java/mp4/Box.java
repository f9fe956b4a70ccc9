/*
 * Base for MP4 box objects, each of which carries a BoxHeader while subclasses supply the body's
 * write, size and read. writeBox frames the body with its header once the body length is known,
 * and toString renders the box as JSON-like text through appendTo.
 */
package mp4;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import misc.AppUtilsKt;
import json.JsonFields;

public abstract class Box {
    /**
     * Header that writeBox fills in with the final size and type.
     */
    public final BoxHeader call;

    public Box(BoxHeader call) {
        this.call = call;
    }

    public abstract void write(ByteBuffer byteBuffer);

    public abstract int size();

    public abstract void read(ByteBuffer byteBuffer);

    public void appendTo(StringBuilder sb) {
        sb.append("{\"tag\":\"" + this.call.type + "\",");
        JsonFields.appendFields(this, sb, new ArrayList<>(0).toArray(new String[0]));
        sb.append("}");
    }

    // Reserves the 8-byte header, writes the body, then fills in size and type.
    public final void writeBox(ByteBuffer byteBuffer) {
        // The duplicate keeps the starting position, so the header can be written there after the
        // body is known.
        ByteBuffer duplicate = byteBuffer.duplicate();
        com.bumptech.glide.DeltaMask_2.e(byteBuffer, 8);
        write(byteBuffer);
        // Body length is the bytes advanced minus the 8 reserved for the header; for example, a
        // 12-byte body gives a size of 8 + 12 = 20.
        long position = byteBuffer.position() - duplicate.position() - 8;
        BoxHeader header = this.call;
        header.size = header.headerSize() + position;
        if (header.headerSize() == 8) {
            long size = header.size;
            // A size above 2^32 is marked with 1 in the 32-bit size field.
            if (size > 4294967296L) {
                duplicate.putInt(1);
            } else {
                duplicate.putInt((int) size);
            }
            byte[] typeBytes = AppUtilsKt.toIso8859Bytes(header.type);
            // A type that does not encode to exactly four bytes falls back to
            // BoxHeader.defaultType.
            if (typeBytes == null || typeBytes.length != 4) {
                duplicate.put(BoxHeader.defaultType);
            } else {
                duplicate.put(typeBytes);
            }
            long largeSize = header.size;
            if (largeSize > 4294967296L) {
                duplicate.putLong(largeSize);
                return;
            }
            return;
        }
        throw new AssertionError();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }
}
