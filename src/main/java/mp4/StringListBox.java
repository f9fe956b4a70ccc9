/*
 * Box holding a brand, a version int and a list of further brand strings, all converted through
 * the AppUtilsKt byte-string helpers.
 */
package mp4;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import misc.AppUtilsKt;

public final class StringListBox extends Box {
    public String brand;
    public int version;
    public List brands;

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.put(AppUtilsKt.toIso8859Bytes(this.brand));
        byteBuffer.putInt(this.version);
        Iterator it = this.brands.iterator();
        while (it.hasNext()) {
            byteBuffer.put(AppUtilsKt.toIso8859Bytes((String) it.next()));
        }
    }

    @Override
    public final int size() {
        Iterator it = this.brands.iterator();
        // Starts at 16: the 8-byte header, 4 bytes counted for the brand and 4 for the version;
        // each list entry then adds its encoded length.
        int i = 16;
        while (it.hasNext()) {
            i += AppUtilsKt.toIso8859Bytes((String) it.next()).length;
        }
        return i;
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        this.brand = AppUtilsKt.bytesToIso8859String(com.bumptech.glide.DeltaMask_2.f(com.bumptech.glide.DeltaMask_2.b(byteBuffer, 4)));
        this.version = byteBuffer.getInt();
        // Reads 4-byte entries until the buffer is empty or an entry converts to null; brands must
        // already be a list, because it is only appended to.
        while (byteBuffer.hasRemaining()) {
            String entry = AppUtilsKt.bytesToIso8859String(com.bumptech.glide.DeltaMask_2.f(com.bumptech.glide.DeltaMask_2.b(byteBuffer, 4)));
            if (entry != null) {
                this.brands.add(entry);
            } else {
                return;
            }
        }
    }

    public StringListBox(BoxHeader header) {
        super(header);
    }
}
