package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.Map;

/**
 * One GDT full-screen ad bought by bidding, as the adapter keeps it: the ad and what it tells.
 */
public final class BiddingAdAdapter {
    public LiteAbstractAD ad;

    /** What the SDK tells about the loaded ad (its extra info, e.g. "request_id"), or null without one. */
    public Map<String, Object> getAdInfo() {
        return ad != null ? ad.getExtraInfo() : null;
    }
}
