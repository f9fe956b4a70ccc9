package com.qq.e.o.ads.v2.delegate.tt;

/**
 * Posted to the main looper one second after setup. It starts the banner load with the stored
 * placement id.
 */
class TTBannerADLoadTask implements Runnable {
    final TTBannerADInitTask outer;

    public TTBannerADLoadTask(TTBannerADInitTask parent) {
        this.outer = parent;
    }

    @Override
    public void run() {
       TTBannerADDelegate.loadBannerAd(this.outer.delegate, this.outer.adpi);
    }
}
