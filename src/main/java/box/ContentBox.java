package box;

import java.nio.ByteBuffer;

/**
 * A box whose body starts with the version byte and 24-bit flags of mp4.HeaderBox; subclasses
 * write, size and parse their content through writeContent, getContentSize and parseContent,
 * calling super first for the version and flags.
 */
public abstract class ContentBox extends mp4.HeaderBox {
    public ContentBox(BoxHeader header) {
        super(header);
    }

    public void writeContent(ByteBuffer buf) {
        super.write(buf);
    }

    public abstract int getContentSize();

    public void parseContent(ByteBuffer buf) {
        super.read(buf);
    }

    @Override
    public final void write(ByteBuffer buf) {
        writeContent(buf);
    }

    @Override
    public final int size() {
        return getContentSize();
    }

    @Override
    public final void read(ByteBuffer buf) {
        parseContent(buf);
    }
}
