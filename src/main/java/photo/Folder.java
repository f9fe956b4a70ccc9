/*
 * Pairs a fixed folder id and name with a mutable list of photos that starts empty.
 */
package photo;

import java.util.ArrayList;

public final class Folder {
    public final String id;
    public final String name;
    public final ArrayList photos;

    public Folder(String id, String name) {
        this.id = id;
        this.name = name;
        this.photos = new ArrayList();
    }
}
