package com.qq.e.o.ads.v2.pi;

import android.app.Activity;

/**
 * A reward video ad: the facade and each platform's delegate.
 */
public interface IRewardVideoAD {
    void loadAD();

    void preloadAD();

    void showAD(Activity activity);

    boolean hasShown();

    boolean isValid();

    long getExpireTimestamp();

    void destroy();
}
