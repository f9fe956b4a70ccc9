package settings;

/** The remote "inode" section: whether the native inode values are read, and its timeout in ms. */
public final class InodeConfig {
    public final boolean enabled;
    public final long timeout;

    public InodeConfig(boolean enabled, long timeout) {
        this.enabled = enabled;
        this.timeout = timeout;
    }
}
