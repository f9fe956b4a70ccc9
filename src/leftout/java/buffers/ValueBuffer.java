/*
 * Holds a count and one untyped storage object whose real type depends on how the instance was
 * built, and each method casts storage to the type it needs. create() sets up a growable int array
 * for addValue, fill and toArray. The kind-5 constructor sets up an Entry array for get, append
 * and pack, while other kinds hold a JPEG format and quality 100 for convert. provide caches a
 * timed transition in storage on first use, and addFrame appends media blocks to an ArrayList. A
 * method whose cast does not match the stored object throws ClassCastException.
 */
package buffers;

import blocks.MediaBlock;

import text.TextBuilders;

import loadoptions.LoadOptions;

import transition.DisplayTransition;
import transition.ImmediateTransition;
import transition.TransitionProvider;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;

import payload.Payload;

public final class ValueBuffer implements framehandling.FrameConsumer, transcoding.ResourceConverter, TransitionProvider {
    /**
     * Count of used slots in the array modes; convert reads it as the compression quality, provide
     * passes it to the timed transition, and addFrame copies it into each block's number.
     */
    public int size;
    public Object storage;

    public ValueBuffer(int size, Payload storage) {
        this.size = size;
        this.storage = storage;
    }

    public static ValueBuffer create() {
        ValueBuffer buffer = new ValueBuffer();
        // Starts with 128 int slots and size 0; addValue and fill grow the array from here.
        buffer.storage = new int[128];
        return buffer;
    }

    @Override
    public DisplayTransition provide(DataSource dataSource) {
        DisplayTransition result;
        // Memory-cache hits get the immediate transition; every other source gets one timed
        // transition, created on the first call and reused after that because it replaces storage.
        if (dataSource == DataSource.MEMORY_CACHE) {
            result = ImmediateTransition.INSTANCE;
        } else {
            if (((animation.TimedTransition) this.storage) == null) {
                this.storage = new animation.TimedTransition(this.size);
            }
            result = (animation.TimedTransition) this.storage;
        }
        return result;
    }

    @Override
    public Resource convert(Resource resource, LoadOptions options) {
        // Compresses the bitmap with the stored format, using size as the quality, so the JPEG
        // constructor path gives JPEG at 100.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.storage, this.size, byteArrayOutputStream);
        // The input resource is released before returning, so callers must not use it after
        // convert.
        resource.recycle();
        return new resources.ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    public entries.Entry get(int index) {
        // Only the upper bound is compared with size; a negative index goes straight to the array
        // access and throws there.
        if (index < this.size) {
            return ((entries.Entry[]) this.storage)[index];
        }
        throw new IndexOutOfBoundsException(TextBuilders.build(index, "idx ", " size ").append(this.size).toString());
    }

    public void append(entries.Entry entry) {
        int required = this.size + 1;
        entries.Entry[] current = (entries.Entry[]) this.storage;
        // When full, the array grows by half its length, e.g. 33 slots become 49; if that is still
        // too small (length 0 or 1), it grows to exactly the required length.
        if (required - current.length > 0) {
            int length = current.length;
            int grownLength = length + (length >> 1);
            if (grownLength - required < 0) {
                grownLength = required;
            }
            this.storage = (entries.Entry[]) Arrays.copyOf(current, grownLength);
        }
        ((entries.Entry[]) this.storage)[this.size] = entry;
        this.size = this.size + 1;
    }

    @Override
    public void addFrame(frames.Frame block) {
        // Each block records the buffer's size at the time, and its one sizes entry is read from a
        // duplicate so the frame buffer's own position and limit are left alone.
        long remaining = this.size;
        Buffer duplicate = block.data.duplicate();
        byte[] id;
        MediaBlock mediaBlock = new MediaBlock(id = MediaBlock.PRIMARY_ID);
        if (Arrays.equals(id, id) || Arrays.equals(MediaBlock.SECONDARY_ID, id)) {
            mediaBlock.sizes = new int[]{duplicate.limit()};
            mediaBlock.flagged = true;
            mediaBlock.number = remaining;
            ((ArrayList) this.storage).add(mediaBlock);
            return;
        }
        throw new IllegalArgumentException("Block initiated with invalid id: " + String.format("0x%02x ", new Object[]{Integer.valueOf(((int) id[0]) & 255)}));
    }

    public void addValue(int value) {
        int count = this.size;
        int[] values = (int[]) this.storage;
        // When full, the array grows by a fixed 128 slots, e.g. 128 becomes 256, after the old
        // values are copied across.
        if (count >= values.length) {
            int[] grown = new int[(values.length + 128)];
            System.arraycopy(values, 0, grown, 0, values.length);
            this.storage = grown;
        }
        ((int[]) this.storage)[this.size] = value;
        this.size++;
    }

    // Packs two entries per byte: the even entry in the low nibble, the odd one in the high nibble.
    public byte[] pack() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int pair = 0;
        int count;
        while (true) {
            count = this.size;
            if (pair >= count / 2) {
                break;
            }
            // For values 3 and 5 this writes 0x53; bits above the fourth in the even value run
            // into the odd value's nibble.
            byteArrayOutputStream.write((byte) (((byte) get(pair * 2).value) | (((byte) get((pair * 2) + 1).value) << 4)));
            pair++;
        }
        // With an odd count the last entry sits alone in a final byte, so 5 entries give 3 bytes.
        if (count % 2 != 0) {
            byteArrayOutputStream.write((byte) ((byte) get(count - 1).value));
        }
        return byteArrayOutputStream.toByteArray();
    }

    public void fill(int fromIndex, int toIndex, int value) {
        int[] values = (int[]) this.storage;
        // Growth happens only when toIndex passes the array length, up to toIndex plus 128, e.g.
        // filling to 200 in a 128-slot array gives 328 slots.
        if (toIndex > values.length) {
            int[] grown = new int[(toIndex + 128)];
            System.arraycopy(values, 0, grown, 0, values.length);
            this.storage = grown;
        }
        Arrays.fill((int[]) this.storage, fromIndex, toIndex, value);
        // size never shrinks here, and slots between the old size and fromIndex keep their earlier
        // contents, which is zero unless they were written before.
        this.size = Math.max(this.size, toIndex);
    }

    public int[] toArray() {
        int count = this.size;
        int[] values = new int[count];
        // Returns a copy trimmed to size, so later writes to the buffer do not show up in it.
        System.arraycopy((int[]) this.storage, 0, values, 0, count);
        return values;
    }

    public ValueBuffer(frames.Track outSampleEntries, int size) {
        this.storage = outSampleEntries;
        this.size = size;
    }

    // Kind 5 holds entries; any other kind holds a JPEG format with quality 100.
    public ValueBuffer(int kind, boolean flag) {
        switch (kind) {
            case 5:
                // 33 entry slots with size 0; append grows the array past that.
                this.storage = new entries.Entry[33];
                return;
            default:
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.storage = format;
                // size doubles as the quality that convert passes to Bitmap.compress.
                this.size = 100;
                return;
        }
    }

    public ValueBuffer(int size) {
        // Leaves storage null; provide fills it on its first call with a timed transition built
        // from this size.
        this.size = size;
    }

    public ValueBuffer() {
    }
}
