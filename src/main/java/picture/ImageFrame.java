package picture;

/**
 * An image's planes of signed samples (value - 128). Rows are paddedWidth samples apart, of which
 * the first width() are the picture.
 */
public final class ImageFrame {
    public final ChannelLayout layout;
    public final byte[][] planes;
    public final int paddedWidth;
    private final int width;
    private final int height;

    public ImageFrame(int width, int height, int paddedWidth, byte[][] planes, ChannelLayout layout) {
        this.width = width;
        this.height = height;
        this.paddedWidth = paddedWidth;
        this.planes = planes;
        this.layout = layout;
    }

    public final int width() {
        return this.width;
    }

    public final int height() {
        return this.height;
    }
}
