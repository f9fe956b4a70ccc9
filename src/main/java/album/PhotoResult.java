package album;

import java.util.ArrayList;

/**
 * The photos picked so far in the album, in the order they were picked.
 */
public final class PhotoResult {
    public static final ArrayList photos = new ArrayList();

    private PhotoResult() {
    }
}
