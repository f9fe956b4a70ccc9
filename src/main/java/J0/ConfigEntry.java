/*
 * Holds one configuration record: code, level, optional scale and label are fixed at construction,
 * while the enabled flag stays mutable.
 */
package J0;

public final class ConfigEntry {
    public final int code;
    public final String label;
    public final int level;
    public final Float scale;
    public boolean enabled;

    public ConfigEntry(int code2, int level2, Float scale2, String label2, boolean enabled2) {
        this.code = code2;
        this.level = level2;
        this.scale = scale2;
        this.label = label2;
        this.enabled = enabled2;
    }
}
