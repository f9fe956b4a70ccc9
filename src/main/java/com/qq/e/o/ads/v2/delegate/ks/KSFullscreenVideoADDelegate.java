/*
 * Requests one full-screen video ad through the KsAdSDK load manager and relays its lifecycle to a
 * FullscreenVideoADListener and to the base class report calls. The constructor checks the ad
 * info. handleAdParams then sends the request report and, on the main thread, initializes
 * KSADManager, stores the activity orientation and starts the load. The SDK answers on this object
 * through onError or onFullScreenVideoAdLoad. A successful load keeps the first ad and a muted
 * play config for showAD, and each callback that does work returns early once the delegate is
 * destroyed or has no activity.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements KsLoadManager.FullScreenVideoAdListener {
    /**
     * First ad of the last load. showAD plays nothing while this is null, and destroy clears it.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsVideoPlayConfig playConfig;
    /**
     * Written on the main thread before the load starts. It picks the scene orientation and, in
     * showAD, whether playback is switched to landscape.
     */
    private int orientation;
    /**
     * Taken from adInfo.getSdt(). handleAdInfo accepts only 16, and every report call passes it.
     */
    private final int sdkType;

    /**
     * adLogInfo is built before handleAdInfo because the load and interaction callbacks set
     * actions on it. The request itself starts from this constructor.
     */
    public KSFullscreenVideoADDelegate(AdInfo adInfo, String unionAppId, int adLogSource, int adIndex,
                                       String orderId, Activity activity, FullscreenVideoADListener adListener,
                                       int adTimeout) {
        super(activity, unionAppId, adInfo, adIndex, orderId, adListener, adTimeout);
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adLogSource, unionAppId, orderId, 0);

        handleAdInfo(adInfo, adLogSource);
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
        return 0;
    }

    /**
     * Dropping the ad reference means a later showAD finds nothing to play.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

    /**
     * The ad is shown in the activity passed in; mActivity is only checked for null. Landscape is
     * set on the shared playConfig, so once set it stays on for later shows of the same ad.
     */
    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (fullScreenVideoAd != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playConfig.setShowLandscape(true);
            }
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    /**
     * Reports as error code 7 with the delegate's order id.
     */
    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The report gets the code through TextMath.concatIntString, while the listener gets the raw code with
        // the SDK message.
        adError(mActivity.getApplicationContext(),
                mAppPosId, this.sdkType, 7, mOrderId, TextMath.concatIntString(code, ""));

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    /**
     * Only the first list entry is used. When the ad reports isAdEnable, the listener gets
     * onADLoad, onSuccess and then onVideoCached with action 5, a cache report follows, and the
     * interaction listener is attached. A disabled ad stays in the field but sends no events.
     */
    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (list == null || list.size() == 0) {
            return;
        }

        fullScreenVideoAd = list.get(0);
        // Sound is off for playback; showAD may later add landscape to this same config.
        playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {

            if (mADListener != null) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }

            if (mADListener != null) {
                adLogInfo.setAction(5);
                mADListener.onVideoCached(adLogInfo);
            }

            // 缓存上报
            adVideoCached(mActivity.getApplicationContext(),
                    mAppPosId, this.sdkType, 7, mOrderId);

            // Each event sets an action code on the shared adLogInfo before handing it to the
            // listener, so the object carries the last event's code.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(3);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 7, mOrderId);
                }

                // Dismissing the page is what reaches onADClosed, with action 9; no report call is
                // made.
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
                public void onSkippedVideo() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(10);
                        mADListener.onSkippedVideo(adLogInfo);
                    }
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

                    adVideoComplete(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 7, mOrderId);
                }

                // The listener gets the play error code with the extra value as its message text,
                // while the report gets only the code.
                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(code, TextMath.concatIntString(extra, "")));
                    }

                    adError(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 7, mOrderId, TextMath.concatIntString(code, ""));
                }

                // Playback start counts as the show: onADShow, then onADPresent with action 2,
                // then the show report.
                @Override
                public void onVideoPlayStart() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(2);
                        mADListener.onADShow();
                        mADListener.onADPresent(adLogInfo);
                    }

                    adShow(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 7, mOrderId);
                }
            });
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

    }

    /**
     * Only sdk type 16 together with log source 7 goes on to the request; any other pair ends in
     * handleAdReqError and nothing is loaded.
     */
    private void handleAdInfo(AdInfo adInfo, int adLogSource) {
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }

        if (adLogSource != 7) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(adInfo, "handleAdInfo KS fullscreen video AdInfo : ");
        handleAdParams(adInfo);
    }

    /**
     * Both ids are read before the destroyed check. Either one empty ends with a request error
     * before any request report is sent.
     */
    private void handleAdParams(AdInfo adInfo) {
        String unionAppId = adInfo.getAi();
        String unionAdId = adInfo.getAdpi();
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (TextUtils.isEmpty(unionAppId)
                || TextUtils.isEmpty(unionAdId)) {
            handleAdReqError();
            return;
        }

        // 广告请求上报
        adReq(mActivity.getApplicationContext(),
                mAppPosId, this.sdkType, 7, mOrderId);

        // KSADManager setup, the configuration read and the load run together on the main thread,
        // so orientation is set before any load result can arrive.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                KSADManager.getInstance(mActivity, unionAppId);

                Configuration mConfiguration = mActivity.getResources().getConfiguration();
                orientation = mConfiguration.orientation;

                // Orientation maps to scene values: landscape gives 2, portrait gives 1 and any
                // other value gives 0.
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    loadFullScreenVideo(unionAdId, 2);
                } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                    loadFullScreenVideo(unionAdId, 1);
                } else {
                    loadFullScreenVideo(unionAdId, 0);
                }
            }
        });
    }

    private void loadFullScreenVideo(String adId, int screenOrientation) {
        // adId must be decimal text that fits a long; other text is reported as a request error.
        long scenePosId;
        try {
            scenePosId = Long.parseLong(adId);
        } catch (NumberFormatException e) {
            handleAdReqError();
            return;
        }
        // The scene carries only the position id and the chosen orientation. This delegate is the
        // load listener.
        KsScene scene = new KsScene.Builder(scenePosId)
                .screenOrientation(screenOrientation)
                .build();

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager no load starts, so the request is reported as an error.
        if (loadManager != null) {
            loadManager.loadFullScreenVideoAd(scene, this);
        } else {
            handleAdReqError();
        }
    }
}
