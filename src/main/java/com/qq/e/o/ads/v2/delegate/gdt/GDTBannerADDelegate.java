/*
 * Drives a GDT UnifiedBannerView for banner ads. The constructor checks that the ad info targets
 * source type 0 and ad type 1, then starts loading at once, which is why loadAD is empty. The
 * view's SDK callbacks return to this class, which forwards them to the BannerADListener with an
 * adLogInfo action code and records request, show, click and error events through the base helpers
 * with type 1. showAD places a valid loaded banner into the container, sized by
 * createLayoutParams. destroy and onADClosed detach and destroy the view, and each callback is
 * ignored once isAdDestroy is set or no activity was stored.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

public class GDTBannerADDelegate extends BaseBannerADDelegate implements UnifiedBannerADListener {

    private final int sourceType;
    private final int bannerHeight;
    private String orderId;

    private UnifiedBannerView bannerView;

    public GDTBannerADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex,
                               int bannerHeight, String orderId, Activity activity, ViewGroup adContainer,
                               BannerADListener adListener, int userActionSetId) {
        super(adInfo, appPosId, adIndex, activity, adContainer, adListener, userActionSetId);
        this.bannerHeight = bannerHeight;
        // -1 stands in for a missing adInfo, so verifyAdInfo rejects it before anything
        // dereferences the null.
        sourceType = adInfo != null ? adInfo.getSdt() : -1;
        adLogInfo = new AdLogInfo(sourceType, adType, appPosId, orderId, 0L);
        // Runs last so sourceType and adLogInfo are already set when loading starts.
        verifyAdInfo(adInfo, adType, orderId);
    }

    private void verifyAdInfo(AdInfo adInfo, int adType, String orderId) {
        // Both rejections go through handleAdReqError, so the listener hears of a wrong source or
        // ad type the same way as missing ids.
        if (sourceType != 0) {
            handleAdReqError();
            return;
        }
        if (adType != 1) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo GDT banner AdInfo : ");
        loadBanner(adInfo, orderId);
    }

    @Override
    public void loadAD() {
    }

    @Override
    public void destroy() {
        super.destroy();
        // The view is detached from the container before it is destroyed, so a destroyed view is
        // not left on screen.
        if (bannerView != null) {
            mAdContainer.removeView(bannerView);
            bannerView.destroy();
        }
    }

    @Override
    public void onADReceive() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                mADListener.onSuccess(mAdIndex);
            }
            // The download confirmation listener is attached only after a successful load, and
            // only when the global config enables it.
            if (HXADConfig.isDownloadConfirm()) {
                bannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (!isAdDestroy && mActivity != null) {
            ILog.e("onNoAD code=" + adError.getErrorCode() + " msg=" + adError.getErrorMsg());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
            }
            // The SDK's numeric error code is sent as a string, with ad type 1 and the order id
            // kept by loadBanner.
            adError(mActivity.getApplicationContext(), mAppPosId, sourceType, 1, orderId,
                    adError.getErrorCode() + "");
        }
    }

    @Override
    public void onADClosed() {
        if (!isAdDestroy && mActivity != null) {
            if (mAdContainer != null) {
                mAdContainer.removeAllViews();
            }
            // Clearing the reference makes a later showAD return early and lets destroy skip the
            // already released view.
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            if (mADListener != null) {
                adLogInfo.setAction(9);
                mADListener.onADClosed(adLogInfo);
            }
        }
    }

    @Override
    public void onADExposure() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                adLogInfo.setAction(2);
                mADListener.onADPresent(adLogInfo);
            }
            adShow(mActivity.getApplicationContext(), mAppPosId, sourceType, 1, orderId);
        }
    }

    @Override
    public void showAD() {
        if (!isAdDestroy && mActivity != null) {
            // Nothing is shown until the SDK reports the loaded banner as valid.
            if (mAdContainer == null || bannerView == null || !bannerView.isValid()) {
                return;
            }
            // Clearing the container first keeps exactly one banner in it.
            mAdContainer.removeAllViews();
            mAdContainer.addView(bannerView, createLayoutParams());
        }
    }

    @Override
    public void onADClicked() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                adLogInfo.setAction(3);
                mADListener.onADClicked(adLogInfo);
            }
            adClick(mActivity.getApplicationContext(), mAppPosId, sourceType, 1, orderId);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    private void loadBanner(AdInfo adInfo, String orderId) {
        if (!isAdDestroy && mActivity != null) {
            // The order id is stored only here, so if loading never starts the later event reports
            // carry null.
            this.orderId = orderId;
            String appId = adInfo.getAi();
            String posId = adInfo.getAdpi();
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(posId)) {
                // The request is recorded before the SDK is set up and asked to load, and only
                // when both app id and position id are non-empty.
                adReq(mActivity.getApplicationContext(), mAppPosId, sourceType, 1, this.orderId);
                GDTManager.init(mActivity, appId);
                bannerView = new UnifiedBannerView(mActivity, posId, this);
                bannerView.loadAD();
            } else {
                handleAdReqError();
            }
        }
    }

    /**
     * Width is the full screen, and the height is the requested dp height capped at width / 6.4.
     * For example, at 1080 px wide the cap is round(168.75) = 169. A height of 50 dp at density 3
     * gives 150, which is kept. A height of 60 dp (180 px) or of 0 falls back to 169.
     */
    private RelativeLayout.LayoutParams createLayoutParams() {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int preferHeight = Math.round(screenWidth / 6.4f);
        int actualHeight = Math.round(bannerHeight * DisplayUtil.getDisplayDensity(mActivity));
        if (preferHeight < actualHeight || actualHeight <= 0) {
            actualHeight = preferHeight;
        }
        return new RelativeLayout.LayoutParams(screenWidth, actualHeight);
    }
}
