package box;

/**
 * The header of a box in the box.ContentBox family: F3's box header.
 */
public final class BoxHeader extends mp4.BoxHeader {
    public BoxHeader(String type, long size) {
        super(type, size);
    }
}
