package config;

/**
 * A configuration read by path: "/a/b" names key b of object a.
 */
public interface ConfigSource {
    /** The value at readerPath as text, or defaultValue when there is none. */
    String getString(String readerPath, String defaultValue);
}
