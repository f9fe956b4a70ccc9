// Stand-in for the ByteDance convert SDK's config loader (not served): no config is served, so the one handed in
// keeps its defaults.
package configstore;

import config.SdkConfig;

public final class ConfigLoader {
    private ConfigLoader() {}

    public static void load(SdkConfig config) {
    }
}
