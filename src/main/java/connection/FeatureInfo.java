package connection;

/**
 * A named feature with its version; longVersion is -1 when only the int version is known.
 */
public final class FeatureInfo {
    public final String name;
    public final int version;
    public final long longVersion;

    public FeatureInfo(String name, int version, long longVersion) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
    }
}
