package mp4;

/**
 * A box's size and four-character type. size counts the header itself.
 */
public class BoxHeader {
    // Written in place of a type that doesn't encode to four bytes: a "free" box.
    public static final byte[] defaultType = {'f', 'r', 'e', 'e'};

    public String type;
    public long size;

    public BoxHeader(String type, long size) {
        this.type = type;
        this.size = size;
    }

    // 8 bytes (int size, type); sizes above 2^32 need 8 more for the long size.
    public final int headerSize() {
        return this.size > 4294967296L ? 16 : 8;
    }
}
