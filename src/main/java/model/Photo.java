package model;

/**
 * photo.Photo under the name the puzzle save result (TaskRunnable) builds it by.
 */
public class Photo extends photo.Photo {
    public Photo(String name, String path, long time, int minWidth, int minHeight, long id, long size, String extraInfo) {
        super(name, path, time, minWidth, minHeight, id, size, extraInfo);
    }
}
