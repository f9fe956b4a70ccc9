package com.qq.e.o.ads.v2.pi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A native ad: the facade and each platform's delegate.
 */
public interface INativeAD {
    void loadAD();

    void preloadAD();

    void showAD(Activity activity, ViewGroup container);

    void render();

    View getAdView();

    void destroy();
}
