package picture;

/**
 * How an image's samples are laid out: component count, whether each component has its own plane,
 * the per-component width and height shifts (1 halves that plane) and the bits of one pixel.
 */
public final class ChannelLayout {
    // Three 8-bit components interleaved in one plane, e.g. RGB.
    public static final ChannelLayout PACKED = new ChannelLayout(3, false, new int[]{0, 0, 0}, new int[]{0, 0, 0}, 24);

    public final int componentCount;
    public final boolean planar;
    public final int[] widthShifts;
    public final int[] heightShifts;
    public final int bitsPerPixel;

    public ChannelLayout(int componentCount, boolean planar, int[] widthShifts, int[] heightShifts, int bitsPerPixel) {
        this.componentCount = componentCount;
        this.planar = planar;
        this.widthShifts = widthShifts;
        this.heightShifts = heightShifts;
        this.bitsPerPixel = bitsPerPixel;
    }
}
