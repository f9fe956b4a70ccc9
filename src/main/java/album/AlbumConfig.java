package album;

/**
 * Album setting read when an album item is chosen.
 */
public final class AlbumConfig {
    public static int value;

    private AlbumConfig() {
    }
}
