package ad.bridge;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

/**
 * One GDT splash ad as the adapter keeps it, and the price it won at.
 */
public final class AdLoader {
    public SplashAD ad;
    public double cpm;
    /** The mediation loader the splash answers to (its placement id; whether it was told of a failure). */
    public MediationAdLoaderBaseFunction adState;
    /** Hears the splash's events. */
    public SplashADListener listener;

    /** Shows the splash ad in container. */
    public void show(android.view.ViewGroup container) {
        ad.showAd(container);
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * Fetches the splash ad without showing it (show puts it in a container later); mode 1 asks
     * for the full-screen form. A valid ad already fetched is kept unless force is set.
     */
    public void loadAd(Context context, int mode, boolean force) {
        if (!force && ad != null && ad.isValid()) {
            return;
        }
        ad = new SplashAD((Activity) context, adState.getAdnId(), listener, 0);
        if (mode == 1) {
            ad.fetchFullScreenAdOnly();
        } else {
            ad.fetchAdOnly();
        }
    }

    /** The network's own ad object. */
    public Object fetchNative() {
        return ad;
    }
}
