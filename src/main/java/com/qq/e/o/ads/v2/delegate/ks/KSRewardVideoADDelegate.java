/*
 * Loads one reward video ad through the Ks ad SDK and passes its lifecycle on to a
 * RewardVideoADListener and to the report calls inherited from the base delegate. The constructor
 * validates the ad info, which starts the request on the main thread. That request arms a
 * CountDownTimer for adTimeout, initialises the SDK via KSADManager, and hands a KsScene built
 * from adpi and the screen orientation to loadRewardVideoAd, with this as the callback. On load,
 * the first ad is kept and success and cache are reported. An interaction listener then stamps an
 * action code on the shared adLogInfo before forwarding each playback event. showAD plays only
 * after the load callback has stored an ad.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;
import java.util.Map;

public class KSRewardVideoADDelegate extends BaseRewardVideoADDelegate implements KsLoadManager.RewardVideoAdListener {

    /**
     * Copied from adInfo.getSdt(); validation proceeds only when it equals 16, and every report
     * call passes it along.
     */
    private final int sdkType;
    /**
     * Set from the first entry of the load list and cleared by destroy; showAD does nothing while
     * it is null.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built in the load callback with sound disabled; showAD may switch it to landscape before
     * playing.
     */
    private KsVideoPlayConfig playConfig;
    /**
     * Created on the main thread in handleAdParams; cancelled by a load, an SDK error, a bad adpi
     * or destroy.
     */
    private CountDownTimer timeoutTimer;
    /**
     * Configuration orientation read when the request is made; showAD compares it with 2, the
     * value of Configuration.ORIENTATION_LANDSCAPE.
     */
    private int orientation;

    public KSRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adType, int adSource, String orderId, Activity activity,
                                   RewardVideoADListener adListener, int adIndex, long adTimeout, long adLoadTime) {
        super(activity, appPosId, adInfo, adSource, orderId, adListener, adIndex, adTimeout);
        sdkType = adInfo.getSdt();
        // Created before validation because the load and interaction callbacks later overwrite its
        // action code and pass it to the listener.
        this.adLogInfo = new AdLogInfo(sdkType, adType, appPosId, orderId, adLoadTime);
        validateAdInfo(adInfo, adType);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void preloadAD() {

    }

    /**
     * The request is started from the constructor through validateAdInfo, so this entry point and
     * preloadAD do nothing.
     */
    @Override
    public void loadAD() {

    }

    @Override
    public long getExpireTimestamp() {
        // Measured from the moment of the call: 30 * 60 * 1000 = 1,800,000 ms past the current
        // elapsedRealtime.
        return SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (rewardVideoAd != null) {
            if (2 == orientation) {
                playConfig.setShowLandscape(true);
            }
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        }
    }

    @Override
    public void onError(int code, String msg) {
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, msg));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, TextMath.concatIntString(code, ""));
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        rewardVideoAd = list.get(0);
        ILog.e("ks load ecpm: " + rewardVideoAd.getECPM());
        playConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .build();
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
            handleAdReqError();
            return;
        }
        // onADLoad and onSuccess fire first; then action 5 goes to onVideoCached and the cache is
        // reported.
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
        if (mADListener != null) {
            adLogInfo.setAction(5);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
        // Registered only after success is reported. Each event writes its code into adLogInfo: 2
        // show, 3 click, 6 complete, 7 reward, 9 close, 10 skip.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            }

            @Override
            public void onPageDismiss() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(code, TextMath.concatIntString(extra, "")));
                }
                adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, TextMath.concatIntString(code, ""));
            }

            @Override
            public void onVideoPlayEnd() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(6);
                    mADListener.onVideoComplete(adLogInfo);
                }
                adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(10);
                    mADListener.onSkippedVideo(adLogInfo);
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // Logs the ECPM again at play start, next to the value logged at load.
                ILog.e("ks show ecpm: " + rewardVideoAd.getECPM());
                if (mADListener != null) {
                    adLogInfo.setAction(2);
                    mADListener.onADShow();
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            }

            @Override
            public void onRewardVerify() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(7);
                    mADListener.onReward(adLogInfo);
                }
                adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(7);
                    mADListener.onReward(adLogInfo);
                }
                adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            }
        });
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

    }

    /**
     * Only the Ks reward video pairing goes on, sdkType 16 and adType 5; any other value reports a
     * request error and no request is made.
     */
    private void validateAdInfo(AdInfo adInfo, int adType) {
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo KS reward video AdInfo : ");
        handleAdParams(adInfo);
    }

    /**
     * Needs both a non-empty app id and a non-empty adpi; adReq is reported before any work is
     * scheduled.
     */
    private void handleAdParams(AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        String adpi = adInfo.getAdpi();
        String adAppId = adInfo.getAi();
        if (TextUtils.isEmpty(adAppId) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
        // Android's CountDownTimer runs on a Handler and needs a Looper, and the SDK setup runs
        // alongside it on the main thread.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Reports a timeout if the ad has not loaded in time
                timeoutTimer = new CountDownTimer(adTimeout, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // After onADTimeout the listener is dropped and destroy runs, so later SDK
                        // callbacks forward nothing; the timeout report is sent either way.
                        if (mADListener != null) {
                            ILog.e("KS reward video timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, "load timeout");
                    }
                };
                timeoutTimer.start();
                KSADManager.getInstance(mActivity, adAppId);
                // Maps the orientation to the scene value: landscape gives 2, portrait gives 1,
                // anything else gives 0.
                orientation = mActivity.getResources().getConfiguration().orientation;
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    requestAd(adpi, 2);
                } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                    requestAd(adpi, 1);
                } else {
                    requestAd(adpi, 0);
                }
            }
        });
    }

    private void requestAd(String adpi, int orientation) {
        // adpi is only checked for emptiness, so a non-numeric value is reported here as a request
        // error.
        long scenePosId;
        try {
            scenePosId = Long.parseLong(adpi);
        } catch (NumberFormatException e) {
            // Cancelled so the parse failure is not followed by a timeout report.
            timeoutTimer.cancel();
            handleAdReqError();
            return;
        }
        KsScene scene = new KsScene.Builder(scenePosId)
                .screenOrientation(orientation)
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // If the SDK gives no load manager, nothing is requested and only the timer ends the
        // attempt.
        if (loadManager != null) {
            loadManager.loadRewardVideoAd(scene, this);
        }
    }
}
