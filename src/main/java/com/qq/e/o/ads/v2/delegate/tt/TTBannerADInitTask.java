package com.qq.e.o.ads.v2.delegate.tt;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Runs on the main thread. It initializes the SDK on first use, creates adNative for the activity,
 * and then schedules the load.
 */
class TTBannerADInitTask implements Runnable {
    final TTBannerADDelegate delegate;
    final String adId;
    final String adpi;

    public TTBannerADInitTask(TTBannerADDelegate delegate, String appId, String placementId) {
        this.delegate = delegate;
        this.adId = appId;
        this.adpi = placementId;
    }

    @Override
    public void run() {
        // The first call here initializes the SDK with this appId. Later calls reuse the existing
        // manager and ignore the appId.
        TTAdManager adManager = TTAdManagerHolder.getInstance(this.delegate.mActivity, adId);
        TTBannerADDelegate.setAdNative(this.delegate, adManager.createAdNative(this.delegate.mActivity));
        (new Handler(Looper.getMainLooper())).postDelayed(new TTBannerADLoadTask(this), 1000L);
    }
}
