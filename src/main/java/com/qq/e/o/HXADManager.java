package com.qq.e.o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.game.interfaces.HXADInterfaceFullscreen;
import com.qq.e.o.game.interfaces.HXADInterfaceInsert;

/**
 * One-call ads for the SDK's own screens (the game centre): each loads with the game centre's
 * placement id for its ad type (HXADConfig.getGadsKey, as the game screens take theirs) and shows
 * as soon as it is loaded.
 */
public class HXADManager {
    private static final HXADManager instance = new HXADManager();

    public static HXADManager getInstance() {
        return instance;
    }

    public BannerAD loadBannerAD(Activity activity, ViewGroup container, int adType, BannerADListener listener, int componentType) {
        BannerAD bannerAD = new BannerAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.BANNER), container, adType, listener, componentType);
        bannerAD.loadAD();
        return bannerAD;
    }

    /** The native placement is stored under its type joined with its sub-type (4 and 0: 40), as HXSdk keeps it. */
    public NativeAD loadAndShowNativeAD(Activity activity, ViewGroup container, int componentType) {
        NativeAD nativeAD = new NativeAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.NATIVE * 10 + HXADConfig.NATIVE_AD_TYPE.UP_IMAGE), container, 0, 0, HXADConfig.NATIVE_AD_TYPE.UP_IMAGE,
                new NativeADListener() {
                    @Override
                    public void onSuccess(int index, View adView) {
                    }

                    @Override
                    public void onFailed(int index, AdError adError) {
                    }

                    @Override
                    public void onPreload() {
                    }

                    @Override
                    public void onADPresent(AdLogInfo adLogInfo) {
                    }

                    @Override
                    public void onADClicked(AdLogInfo adLogInfo) {
                    }

                    @Override
                    public void onADClosed(AdLogInfo adLogInfo) {
                    }
                }, true, componentType);
        nativeAD.loadAD();
        return nativeAD;
    }

    /** Loads an interstitial and shows it when loaded. */
    public InterstitialAD showInsertAD(Activity activity, final HXADInterfaceInsert callback, int componentType) {
        InterstitialAD interstitialAD = new InterstitialAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.INTERSTITIAL), new InterstitialADListener() {
            @Override
            public void onSuccess(int index) {
            }

            @Override
            public void onFailed(int index, AdError adError) {
                if (callback != null) {
                    callback.onFailed(index, adError);
                }
            }

            @Override
            public void onADReceive() {
            }

            @Override
            public void onPreload() {
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onClicked();
                }
            }

            @Override
            public void onADClosed(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onADClosed();
                }
            }

            @Override
            public void onADTimeout() {
                if (callback != null) {
                    callback.onFailed(0, new AdError(200004, "time out."));
                }
            }
        }, componentType);
        interstitialAD.loadAD();
        return interstitialAD;
    }

    /** Loads a full-screen video and shows it when loaded. */
    public FullscreenVideoAD loadAndShowFullScreenAD(Activity activity, final HXADInterfaceFullscreen callback, int componentType) {
        FullscreenVideoAD fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO), new FullscreenVideoADListener() {
            @Override
            public void onSuccess(int index) {
            }

            @Override
            public void onFailed(int index, AdError adError) {
                if (callback != null) {
                    callback.onFailed(index, adError);
                }
            }

            @Override
            public void onPreload() {
            }

            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onClicked();
                }
            }

            @Override
            public void onVideoComplete(AdLogInfo adLogInfo) {
            }

            @Override
            public void onSkippedVideo(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADClosed(AdLogInfo adLogInfo) {
                if (callback != null) {
                    callback.onADClosed();
                }
            }
        }, componentType);
        fullscreenVideoAD.loadAD();
        return fullscreenVideoAD;
    }
}
