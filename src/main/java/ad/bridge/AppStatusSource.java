package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A loaded GDT full-screen ad, checked for validity on the adapter's worker thread.
 */
public final class AppStatusSource {
    public LiteAbstractAD liteAd;
    /** The application context the adapter attached. */
    public android.content.Context context;

    public void attach(android.content.Context context) {
        this.context = context;
    }

    /**
     * The adapter's app-status code for this ad. A full-screen GDT ad carries no app download
     * status, so it is 1, the code a native ad without a known status gets.
     */
    public int getAppStatusCode() {
        return 1;
    }
}
