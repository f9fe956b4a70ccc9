// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private final MediationConfigUserInfoForSegment userInfoForSegment;
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder builder) {
        userInfoForSegment = builder.userInfoForSegment;
        customLocalConfig = builder.customLocalConfig;
    }

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
        return userInfoForSegment;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;
        private JSONObject customLocalConfig;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            userInfoForSegment = info;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
