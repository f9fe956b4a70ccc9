/*
 * Wraps a WMRewardAd as a BaseRewardVideoADDelegate and forwards its load, play, click, reward and
 * close events to RewardVideoADListener and the report calls. The constructor checks the source
 * and ad type, and handleAdParams then, on the main thread, starts a timeout timer, initialises
 * the SDK and after a one-second delay creates and loads the ad with this object as listener. A
 * load success or load error cancels the timer; if the timer finishes first, the listener is told
 * of the timeout, dropped, and the delegate destroyed. showAD plays only once the ad reports it is
 * ready.
 */
package com.qq.e.o.ads.v2.delegate.tobid;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

public class ToBidRewardVideoADDelegate extends BaseRewardVideoADDelegate implements WMRewardAdListener {

    private WMRewardAd rewardAd;
    /**
     * Created inside the task posted to the main thread in handleAdParams, so it stays null until
     * that task runs.
     */
    private CountDownTimer timeoutTimer;

    private final int sourceType;

    public ToBidRewardVideoADDelegate(AdInfo adInfo, String appPosId,
                                      int adType, int adIndex, String orderId,
                                      Activity activity, RewardVideoADListener adListener,
                                      int loadAdCount, long adTimeout, long loadStartTs) {
        super(activity, appPosId, adInfo, adIndex, orderId, adListener, loadAdCount, adTimeout);
        this.sourceType = adInfo.getSdt();
        // loadStartTs is kept in the AdLogInfo that every later event reuses, overwriting its
        // action and eCPM.
        this.adLogInfo = new AdLogInfo(sourceType, adType, appPosId, orderId, loadStartTs);
        handleAdInfo(adInfo, adType);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling keeps a pending timeout from firing after destroy.
        if(timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if(rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }

    @Override
    public boolean isValid() {
        // Fixed value: the delegate reports itself valid whatever the ad's state, and hasShown
        // likewise returns false every time.
        return true;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public boolean hasShown() {
        return false;
    }


    @Override
    public long getExpireTimestamp() {
        // Recomputed on each call, so the expiry is always 30*60*1000 = 1,800,000 ms after the
        // moment of the call on the elapsedRealtime clock.
        return SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
    }

    @Override
    public void onVideoAdLoadSuccess(String s) {
        // The timer is cancelled before the destroy check, so a late load result still stops the
        // timeout.
        timeoutTimer.cancel();
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // onADLoad and onSuccess are both sent, in that order.
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onVideoAdPlayError(WindMillError windMillError, String s) {
        // A play error leaves the timeout timer running; it is reported first and then passed to
        // the listener with the SDK code and message.
        if(isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId,
                "" + windMillError.getErrorCode());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
    }

    @Override
    public void onVideoAdLoadError(WindMillError windMillError, String s) {
        // As with success, the timer is stopped before the destroy check so the timeout cannot
        // also fire.
        timeoutTimer.cancel();
        if(isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId,
                "" + windMillError.getErrorCode());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
    }

    @Override
    public void onVideoAdPlayStart(com.windmill.sdk.models.AdInfo adInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            // null or empty geteCPM text leaves the eCPM unset.
            if (!TextUtils.isEmpty(adInfo.geteCPM())) {
                adLogInfo.setEcpm(Double.parseDouble(adInfo.geteCPM()));
            }
            // onADShow goes out before onADPresent receives the log info carrying the exposure
            // eCPM; adShow gets the eCPM text unparsed.
            mADListener.onADShow();
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId,
                adInfo.geteCPM());
    }

    @Override
    public void onVideoAdClicked(com.windmill.sdk.models.AdInfo adInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // Click, close, reward and completion events each set eCPM to 0, replacing the value
            // stored at play start.
            adLogInfo.setAction(3);
            adLogInfo.setEcpm(0d);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId);
    }


    @Override
    public void onVideoAdClosed(com.windmill.sdk.models.AdInfo adInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(9);
            adLogInfo.setEcpm(0d);
            mADListener.onADClosed(adLogInfo);
        }
    }

    @Override
    public void onVideoRewarded(com.windmill.sdk.models.AdInfo adInfo, WMRewardInfo wmRewardInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(7);
            adLogInfo.setEcpm(0d);
            mADListener.onReward(adLogInfo);
        }
        adVideoReward(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId);
    }

    @Override
    public void onVideoAdPlayEnd(com.windmill.sdk.models.AdInfo adInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(6);
            adLogInfo.setEcpm(0d);
            mADListener.onVideoComplete(adLogInfo);
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId);
    }

    @Override
    public void showAD(Activity activity) {
        // The destroy check looks at the stored activity, while the ad is shown on the activity
        // passed in.
        if(isAdDestroy || mActivity == null) {
            return;
        }
        // If the ad is not created yet or not ready, the call does nothing and no listener is
        // told.
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.show(activity, null);
        }
    }

    private void handleAdParams(AdInfo adInfo) {
        if(isAdDestroy || mActivity == null) {
            return;
        }

        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();

        boolean appIdIsInvalidated = TextUtils.isEmpty(appId);
        boolean posIdIsInvalidated = TextUtils.isEmpty(posId);

        // An empty or null app or position id fails before the request is logged.
        if(appIdIsInvalidated || posIdIsInvalidated) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 5, mOrderId);

        // The timer, SDK initialisation and load run on the main thread; CountDownTimer creates a
        // Handler, which needs a thread with a Looper.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Example: with adTimeout 5000 the timer finishes 5 s after starting, and the load
                // starts 1 s in, leaving about 4 s for a load result.
                timeoutTimer = new CountDownTimer(adTimeout, 1000) {

                    @Override
                    public void onTick(long l) {

                    }
                    @Override
                    public void onFinish() {
                        // Only a timeout that still has a listener notifies it and destroys the
                        // delegate; nulling the listener keeps later callbacks from reaching it.
                        // The timeout is reported with the text load timeout in either case.
                        if(mADListener != null) {
                            ILog.e("tobid reward video timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId,
                                sourceType, 5, mOrderId,
                                "load timeout");
                    }
                };
                timeoutTimer.start();

                ToBidAdManagerHolder.initSDK(mActivity.getApplicationContext(), appId);
                new Handler (Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked because destroy may run during the one-second delay.
                        if(isAdDestroy || mActivity == null) {
                            return;
                        }
                        WMRewardAdRequest request = new WMRewardAdRequest(posId, "", null);

                        rewardAd = new WMRewardAd(mActivity, request);
                        // All WMRewardAdListener callbacks on this class come from this ad.
                        rewardAd.setRewardedAdListener(ToBidRewardVideoADDelegate.this);
                        rewardAd.loadAd();
                    }
                }, 1000);

            }
        });

    }

    private void handleAdInfo(AdInfo adInfo, int adType) {
        // 18: ToBid source type
        if(sourceType != 18) {
            handleAdReqError();
            return;
        }
        // 5: reward video ad type
        if(adType != 5) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo ToBid reward video AdInfo : ");
        handleAdParams(adInfo);
    }
}
