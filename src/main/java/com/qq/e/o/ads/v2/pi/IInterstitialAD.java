package com.qq.e.o.ads.v2.pi;

import android.app.Activity;

/**
 * An interstitial ad: the facade and each platform's delegate.
 */
public interface IInterstitialAD {
    void loadAD();

    void preloadAD();

    void showAD(Activity activity);

    void destroy();
}
