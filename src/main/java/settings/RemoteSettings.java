package settings;

import uaid.UaidConfig;

/**
 * The settings the convert SDK loads from its server at start: where they come from, when they
 * were last fetched, and the inode, uaid and play-session sections.
 */
public final class RemoteSettings {
    /** Where the settings are posted for. */
    public static String url = "";
    public static long fetchedAt;
    public static volatile InodeConfig inode = new InodeConfig(false, 200L);
    public static final UaidConfig uaid = new UaidConfig();
    public static long playSessionInterval = 60000L;

    private RemoteSettings() {
    }
}
