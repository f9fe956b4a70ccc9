package model;

/**
 * One image or video of the album scan: the same model as photo.Photo, whose constructor takes the
 * same values in the same order (display name, path, date modified, width, height, size, duration,
 * mime type).
 */
public class MediaItem extends photo.Photo {
    public MediaItem(String displayName, String path, long dateModified, int width, int height, long size,
            long duration, String mimeType) {
        super(displayName, path, dateModified, width, height, size, duration, mimeType);
    }
}
