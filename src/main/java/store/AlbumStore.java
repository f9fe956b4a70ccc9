package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.MediaFolder;

/**
 * The albums of the latest scan, in display order and by name.
 */
public final class AlbumStore {
    public final ArrayList<MediaFolder> folders = new ArrayList<>();
    public final LinkedHashMap<String, MediaFolder> folderMap = new LinkedHashMap<>();

    /** Adds an album of that name, with coverPath as its cover, unless there is one already. */
    public void addFolder(String name, String coverPath) {
        if (folderMap.get(name) == null) {
            MediaFolder folder = new MediaFolder(name, coverPath);
            folderMap.put(name, folder);
            folders.add(folder);
        }
    }
}
