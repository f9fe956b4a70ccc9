// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.windmill.sdk.interstitial;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMInterstitialAdListener {
    void onInterstitialAdLoadSuccess(String placementId);

    void onInterstitialAdPlayStart(AdInfo info);

    void onInterstitialAdClicked(AdInfo info);

    void onInterstitialAdPlayError(WindMillError error, String placementId);

    void onInterstitialAdPlayEnd(AdInfo info);

    void onInterstitialAdLoadError(WindMillError error, String placementId);

    void onInterstitialAdClosed(AdInfo info);
}
