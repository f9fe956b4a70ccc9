package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/**
 * One GDT full-screen interstitial as the adapter keeps it: the ad (also seen as a lite ad for
 * validity) and the price it won at. Destroying it clears interstitialAd only.
 */
public final class AdLoaderAdapter extends MediationBaseAdBridge {
    public LiteAbstractAD ad;
    public UnifiedInterstitialAD interstitialAd;
    public double cpm;

    /** The reward the slot promises for watching the video. */
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    /** Starts loading the full-screen interstitial; the context is the adapter's. */
    public void loadAd(android.content.Context context) {
        if (interstitialAd != null) {
            interstitialAd.loadFullScreenAD();
        }
    }

    public double getCpm() {
        return cpm;
    }

    /** What the SDK tells about the loaded ad (its extra info, e.g. "request_id"), or null without one. */
    public Map<String, Object> getAdInfo() {
        return ad != null ? ad.getExtraInfo() : null;
    }
}
