package album;

/**
 * Told when an album scan has ended.
 */
public interface LoadCallback {
    void onAlbumLoaded();
}
