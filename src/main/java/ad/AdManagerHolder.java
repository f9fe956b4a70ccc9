/*
 * Builds one shared AdManager when the class loads, with all reward and interstitial flags cleared
 * and placeholder channel, key and placement identifiers, and exposes it as DEFAULT.
 */
package ad;

import ads.AdManager;

public abstract class AdManagerHolder {
    public static final AdManager DEFAULT;

    static {
        AdManager work = new AdManager();
        work.rewardClosed = false;
        work.rewardReported = false;
        work.rewardGranted = false;
        work.channelId = "YOUR_POSITION_ID";
        work.appKey = "YOUR_APP_KEY";
        work.placementId = "YOUR_PLACEMENT_ID";
        work.interstitialRequested = false;
        work.secondInterstitialRequested = false;
        work.permissionInterstitialRequested = false;
        DEFAULT = work;
    }
}
