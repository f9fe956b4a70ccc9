// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean videoSoundEnable;
    private boolean showLandscape;

    public void setShowLandscape(boolean landscape) {
        showLandscape = landscape;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            KsVideoPlayConfig config = new KsVideoPlayConfig();
            config.videoSoundEnable = videoSoundEnable;
            return config;
        }
    }
}
