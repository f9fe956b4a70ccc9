package com.qq.e.o.ads.v2.delegate.tt;

/**
 * Posted to the main looper one second after setup. It starts the banner load with the stored
 * placement id.
 */
class TTBannerADDelegate$1$1 implements Runnable {
    final TTBannerADDelegate$1 outer;

    public TTBannerADDelegate$1$1(TTBannerADDelegate$1 parent) {
        this.outer = parent;
    }

    @Override
    public void run() {
       TTBannerADDelegate.loadBannerAd(this.outer.delegate, this.outer.adpi);
    }
}
