package codec;

import java.io.File;

/**
 * Writes data into a file; true when all of it was written.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
