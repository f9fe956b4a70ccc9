// Stand-in for the ByteDance convert SDK's config (not served): whether its carrier lookup runs; off unless a
// config is loaded.
package config;

public class SdkConfig {
    public boolean enabled;
}
