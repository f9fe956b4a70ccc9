package album;

/**
 * The album's photo as the selector and preview screens name it: the same model as photo.Photo.
 */
public class Photo extends photo.Photo {
    public Photo() {
    }

    public Photo(String name, String path, long time, int minWidth, int minHeight, long id, long size, String extraInfo) {
        super(name, path, time, minWidth, minHeight, id, size, extraInfo);
    }
}
