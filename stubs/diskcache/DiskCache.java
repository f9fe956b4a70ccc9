// Stand-in for the location SDK's disk cache (diskcache.DiskCache): its directory, and the end of an entry's edit.
package diskcache;

import java.io.File;

import util.NetworkHolder;

public final class DiskCache {
    public File directory;
    public int valueCount;

    /** Ends the editor's edit: a failed edit drops its written files; a good one makes the entry readable. */
    public static void completeEdit(DiskCache cache, NetworkHolder editor, boolean success) {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.connectivityManager;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            if (success) {
                entry.readable = true;
            } else if (entry.dirtyFiles != null) {
                for (File file : entry.dirtyFiles) {
                    if (file != null) {
                        file.delete();
                    }
                }
            }
            entry.currentEditor = null;
        }
    }
}
