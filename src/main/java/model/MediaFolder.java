package model;

import java.util.ArrayList;

/**
 * One album of the scan: its name, the path of its cover (its first item) and its items.
 */
public final class MediaFolder {
    public final String name;
    public final String coverPath;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public MediaFolder(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }
}
