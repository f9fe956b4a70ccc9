/*
 * Holds a parsed block's track number, key-frame flag and frame offsets, along with two one-byte
 * flag constants, and renders them in toString. Data offset, timecode, header size and lacing
 * always print as fixed values, not as fields.
 */
package mkv;

public final class SimpleBlock extends Payload {
    public static final byte[] FLAG_INVISIBLE;
    public static final byte[] FLAG_KEYFRAME;

    static {
        byte[] bArr = new byte[1];
        bArr[0] = (byte) -95;
        FLAG_KEYFRAME = bArr;
        byte[] bArr2 = new byte[1];
        bArr2[0] = (byte) -93;
        FLAG_INVISIBLE = bArr2;
    }

    public long trackNumber;
    public boolean keyFrame;

    /**
     * Start offsets of the frames in the block; callers set them after construction.
     */
    public int[] frameOffsets;

    public SimpleBlock(byte[] data) {
        super(data);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("{dataOffset: 0, trackNumber: ").append(this.trackNumber).append(", timecode: 0, keyFrame: ").append(this.keyFrame).append(", headerSize: 0, lacing: null");
        // frameOffsets may be unset; the first offset is printed only when present.
        if (this.frameOffsets != null && this.frameOffsets.length > 0) {
            append.append(", frame[0]  offset ");
            // Appends the offset of the first frame.
            append.append(this.frameOffsets[0]);
        }
        return append.append(" }").toString();
    }
}
