package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A loaded GDT full-screen ad, checked for validity on the adapter's worker thread.
 */
public final class AppStatusSource {
    public LiteAbstractAD liteAd;
}
