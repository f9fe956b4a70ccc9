package com.qq.e.o.ads.v2.pi;

/**
 * A banner ad: the facade and each platform's delegate.
 */
public interface IBannerAD {
    void loadAD();

    void showAD();

    void destroy();
}
