/*
 * Starts one reward video load on the main thread. It arms the timeout timer on the delegate, then
 * creates the ad native object from the manager chosen by adId. It then schedules the orientation
 * check that sends the request.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;

class AdLoadTask implements Runnable {
    final TTMedRewardVideoADDelegate delegate;
    final String adId;
    final String posId;

    public AdLoadTask(TTMedRewardVideoADDelegate delegate, String adId, String posId) {
        this.delegate = delegate;
        this.adId = adId;
        this.posId = posId;
    }

    @Override
    public void run() {
        TTMedRewardVideoADDelegate.setTimer(delegate, new LoadTimeoutTimer(this, delegate.adTimeout, 1000));
        TTMedRewardVideoADDelegate.getTimer(delegate).start();
        TTAdManager ttAdManager = TTAdManagerHolder.getInstance(delegate.mActivity, adId);
        TTMedRewardVideoADDelegate.setAdNative(delegate, ttAdManager.createAdNative(delegate.mActivity));
        Handler handler = new Handler(Looper.getMainLooper());
        // The request goes out 1000 ms later, so that second already counts against the timeout
        // started above. adNative is set before this post, so the check will find it ready.
        handler.postDelayed(new OrientationCheckTask(this), 1000L);
    }
}
