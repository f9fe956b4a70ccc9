// Stand-in for the location SDK's disk cache entry (diskcache.DiskCacheEntry): its files and the editor holding it.
package diskcache;

import java.io.File;

public final class DiskCacheEntry {
    public File[] dirtyFiles;
    public boolean readable;
    public Object currentEditor;
}
