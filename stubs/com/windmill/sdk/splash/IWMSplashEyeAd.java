// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
    void destroy();
}
