// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd shared = new WindMillAd();

    private String appId;
    private boolean personalizedAdvertisingOn = true;

    public static WindMillAd sharedAds() {
        return shared;
    }

    public boolean startWithAppId(Context context, String appId) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public String getAppId() {
        return appId;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }
}
