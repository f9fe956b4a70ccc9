// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private boolean videoSoundEnable;
    private int videoAutoPlayType;

    public static class Builder {
        private boolean videoSoundEnable = true;
        private int videoAutoPlayType;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();
            config.videoSoundEnable = videoSoundEnable;
            config.videoAutoPlayType = videoAutoPlayType;
            return config;
        }
    }
}
