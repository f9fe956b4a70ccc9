package ad.bridge;

import com.qq.e.ads.splash.SplashAD;

/**
 * One GDT splash ad as the adapter keeps it, and the price it won at.
 */
public final class AdLoader {
    public SplashAD ad;
    public double cpm;

    /** Shows the splash ad in container. */
    public void show(android.view.ViewGroup container) {
        ad.showAd(container);
    }

    public double getCpm() {
        return cpm;
    }
}
