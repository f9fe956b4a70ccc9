/*
 * Drives a GDT UnifiedInterstitialAD in full-screen mode for full-screen video ads. The
 * constructor checks for source type 0 and ad type 7, then creates the ad with unmuted autoplay
 * and starts loading, so loadAD and preloadAD stay empty. The class listens for load events, and
 * once onADReceive arrives it also listens for media events. It turns both into
 * FullscreenVideoADListener calls tagged with adLogInfo action codes and records request, cache,
 * show, completion, click and error events through the base helpers with type 7. showAD presents
 * the ad only once it is valid, and destroy releases it.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;

public class GDTFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener {

    private final int sourceType;
    private UnifiedInterstitialAD interstitialAD;

    public GDTFullscreenVideoADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex,
                                        String orderId, Activity activity, FullscreenVideoADListener adListener,
                                        int userActionSetId) {
        super(activity, appPosId, adInfo, adIndex, orderId, adListener, userActionSetId);
        // adInfo must be non-null here, because it is dereferenced before any check.
        sourceType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sourceType, adType, appPosId, orderId, 0L);
        verifyAdInfo(adInfo, adType);
    }

    private void verifyAdInfo(AdInfo adInfo, int adType) {
        // A wrong source or ad type stops here through handleAdReqError, before any SDK object is
        // created.
        if (sourceType != 0) {
            handleAdReqError();
            return;
        }
        if (adType != 7) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo GDT fullscreen video AdInfo : ");
        handleAdParams(adInfo);
    }

    private void handleAdParams(AdInfo adInfo) {
        if (!isAdDestroy && mActivity != null) {
            String appId = adInfo.getAi();
            String posId = adInfo.getAdpi();
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(posId)) {
                // The request is recorded only when both the app id and position id are non-empty.
                adReq(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId);
                // Any earlier ad is closed and destroyed before it is replaced, so the delegate
                // holds at most one SDK ad.
                if (interstitialAD != null) {
                    interstitialAD.close();
                    interstitialAD.destroy();
                    interstitialAD = null;
                }
                GDTManager.init(mActivity, appId);
                interstitialAD = new UnifiedInterstitialAD(mActivity, posId, this);
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(false) // 自动播放时不静音
                        .build();
                interstitialAD.setVideoOption(option);
                // The outcome arrives later through onADReceive or onNoAD.
                interstitialAD.loadFullScreenAD();
            } else {
                handleAdReqError();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling the reference makes a later showAD return early.
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }


    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady(long l) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onRenderSuccess() {
        ILog.e("gdt fullscreen video ad delegate onRenderSuccess");
    }


    @Override
    public void onRenderFail() {
        ILog.e("gdt fullscreen video ad delegate onRenderFail");
    }

    @Override
    public void onVideoCached() {
        // Action 5 marks a cached video; the event is also recorded with type 7.
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                adLogInfo.setAction(5);
                mADListener.onVideoCached(adLogInfo);
            }
            adVideoCached(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId);
        }
    }

    @Override
    public void onVideoComplete() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                // Action 6 marks a completed video.
                adLogInfo.setAction(6);
                mADListener.onVideoComplete(adLogInfo);
            }
            adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // A playback error takes the same path as a failed load, so the listener can get onFailed
        // after it has already had onSuccess.
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
            }
            adError(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId,
                    adError.getErrorCode() + "");
        }
    }

    @Override
    public void loadAD() {
    }

    @Override
    public void preloadAD() {
    }

    @Override
    public void showAD(Activity activity) {
        if (!isAdDestroy && mActivity != null) {
            // The ad is shown only when the SDK reports it valid and a target activity is given.
            if (interstitialAD == null || activity == null || !interstitialAD.isValid()) {
                return;
            }
            // It is shown on the activity passed in, not on the one stored at construction.
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean hasShown() {
        // This delegate does not track whether the ad was shown and always answers false.
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        // No expiry is tracked; callers always get 0.
        return 0L;
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onADReceive() {
        if (!isAdDestroy && mActivity != null) {
            if (interstitialAD != null) {
                // The media listener is attached only after a successful load, so video callbacks
                // come from the ad that loaded.
                interstitialAD.setMediaListener(this);
                if (HXADConfig.isDownloadConfirm()) {
                    interstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }
            if (mADListener != null) {
                // The listener gets onADLoad first and then onSuccess with this delegate's index.
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
            }
            adError(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId,
                    adError.getErrorCode() + "");
        }
    }

    @Override
    public void onADOpened() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                // Opening both notifies the listener and records the show, while exposure below
                // only notifies the listener with action 2.
                mADListener.onADShow();
            }
            adShow(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId);
        }
    }

    @Override
    public void onADExposure() {
        if (!isAdDestroy && mActivity != null && mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
    }

    @Override
    public void onADClicked() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                adLogInfo.setAction(3);
                mADListener.onADClicked(adLogInfo);
            }
            adClick(mActivity.getApplicationContext(), mAppPosId, sourceType, 7, mOrderId);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        // Closing only notifies the listener with action 9; the SDK ad stays alive until destroy.
        if (!isAdDestroy && mActivity != null && mADListener != null) {
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }
}
