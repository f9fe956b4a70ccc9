package storage;

/**
 * A named cache store of the id provider that owns it (the ".cesium" store); it keeps its owner,
 * its name and the folder it sits in (null when none is given).
 */
public final class CacheStore {
    public final Object owner;
    public final String name;
    public final Object folder;

    public CacheStore(Object owner, String name, Object folder) {
        this.owner = owner;
        this.name = name;
        this.folder = folder;
    }
}
