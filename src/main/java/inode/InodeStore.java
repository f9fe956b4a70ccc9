package inode;

/** The 24 inode values the native library read, shared by the reports. */
public final class InodeStore {
    public static final InodeStore data = new InodeStore();

    public volatile int[] values;
}
