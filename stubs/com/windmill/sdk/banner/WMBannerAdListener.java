// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMBannerAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindMillError error, String placementId);

    void onAdShown(AdInfo info);

    void onAdClicked(AdInfo info);

    void onAdAutoRefreshFail(WindMillError error, String placementId);

    void onAdClosed(AdInfo info);

    void onAdAutoRefreshed(AdInfo info);
}
