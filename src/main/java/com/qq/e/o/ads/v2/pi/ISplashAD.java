package com.qq.e.o.ads.v2.pi;

/**
 * A splash ad: the facade and each platform's delegate.
 */
public interface ISplashAD {
    void destroy();
}
