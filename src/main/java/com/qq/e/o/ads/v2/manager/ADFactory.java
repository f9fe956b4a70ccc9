/*
 * Chooses and builds the delegate for one ad request. It reads the source type from
 * AdInfo.getSdt() and constructs the matching GDT, TT, H5, KS, TTMed or ToBid delegate for banner,
 * fullscreen video, interstitial, native, reward video or splash ads. Each static method hands its
 * arguments unchanged to the chosen delegate's constructor and returns the delegate through the
 * matching interface. The methods share no state and need no calling order. If a source type has
 * no delegate for that ad kind, the listener, when not null, is told of the failure with error
 * 200005, and the method returns null.
 */
package com.qq.e.o.ads.v2.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.gdt.GDTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5BannerADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5InterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5NativeADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5RewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5SplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tobid.ToBidSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmed.TTMedSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * Holds only static factory methods and no fields, so calls made for different ad requests cannot
 * affect each other; being final, the class cannot be subclassed.
 */
public final class ADFactory {

    //获取banner实例
    public static IBannerAD getBannerADDelegate(AdInfo adInfo, String appID, int cfgTimeout, int version,
                                                int refreshInterval, String pID, Activity activity, ViewGroup container,
                                                BannerADListener listener, int sdkTimeout) {
        // Banner accepts source types 0, 3, 1, 17 and 18. Type 16 has no banner delegate here and
        // goes to the default branch. Each case returns at once, so the order of the cases has no
        // effect and no case falls through. A null adInfo throws NullPointerException on this
        // line, before any listener is called.
        switch (adInfo.getSdt()) {
            case 0:
                // The log text names the delegate family that was chosen, and it is the only
                // record of the routing decision that this method leaves.
                ILog.i("to GDT");
                return new GDTBannerADDelegate(adInfo, appID, cfgTimeout, version, refreshInterval, pID,
                        activity, container, listener, sdkTimeout);
            case 3:
                ILog.i("to TT");
                return new TTBannerADDelegate(adInfo, appID, cfgTimeout, version, refreshInterval, pID,
                        activity, container, listener, sdkTimeout);
            case 1:
                ILog.i("to H5");
                return new H5BannerADDelegate(adInfo, appID, cfgTimeout, version, refreshInterval, pID,
                        activity, container, listener, sdkTimeout);
            case 17:
                ILog.i("to TTMED");
                return new TTMedBannerADDelegate(adInfo, appID, cfgTimeout, version, refreshInterval, pID,
                        activity, container, listener, sdkTimeout);
            case 18:
                ILog.i("to TOBID");
                return new ToBidBannerADDelegate(adInfo, appID, cfgTimeout, version, refreshInterval, pID,
                        activity, container, listener, sdkTimeout);
            default:
                ILog.i("error to default");
                // For example, an AdInfo whose getSdt() returns 16 reaches this branch. The
                // listener gets onFailed(version, AdError 200005 "un_support_ad_type")
                // synchronously, before the method returns. The caller's version value is passed
                // back unchanged in the callback.
                if (listener != null) {
                    listener.onFailed(version, new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        // Reached only from the default branch. Callers must check the result for null, because
        // the failure is reported through the listener and not by an exception. With a null
        // listener, the null return is the only sign of the failure.
        return null;
    }


    //获取插全屏视频实例
    public static IFullscreenVideoAD getFullscreenVideoADDelegate(AdInfo adInfo, String appID, int cfgTimeout,
                                                                  int version, String pID, Activity activity,
                                                                  FullscreenVideoADListener listener, int sdkTimeout) {
        // Fullscreen video accepts the fewest types: only 0, 3, 16 and 17. Types 1 and 18, which
        // most other methods accept, end in the default branch. These delegates take no container,
        // unlike the banner, native and splash delegates.
        switch (adInfo.getSdt()) {
            case 0:
                ILog.i("to GDT");
                return new GDTFullscreenVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener, sdkTimeout);
            case 3:
                ILog.i("to TT");
                return new TTFullscreenVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener, sdkTimeout);
            case 16:
                ILog.i("to KS");
                return new KSFullscreenVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener, sdkTimeout);
            case 17:
                ILog.i("to TTMED");
                return new TTMedFullscreenVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener, sdkTimeout);
            default:
                ILog.i("error to default");
                // This is the same failure path as for banner: onFailed with 200005 and the
                // caller's version, then a null return.
                if (listener != null) {
                    listener.onFailed(version, new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        return null;
    }

    //获取插屏实例
    public static IInterstitialAD getInterstitialADDelegate(AdInfo adInfo, String appID, int cfgTimeout,
                                                            int version, String pID, Activity activity,
                                                            InterstitialADListener listener, int sdkTimeout,
                                                            long expiredTime) {
        // Interstitial accepts 0, 3, 16, 1, 17 and 18. expiredTime goes unchanged to each
        // delegate, and this method neither reads nor checks it.
        switch (adInfo.getSdt()) {
            case 0:
                ILog.i("to GDT");
                return new GDTInterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            case 3:
                ILog.i("to TT");
                return new TTInterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            case 16:
                ILog.i("to KS");
                return new KSInterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            case 1:
                ILog.i("to H5");
                return new H5InterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            case 17:
                ILog.i("to TTMED");
                return new TTMedInterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            case 18:
                ILog.i("to TOBID");
                return new ToBidInterstitialADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, expiredTime);
            default:
                // This branch writes no log line before reporting the failure. Here an unsupported
                // type shows only through the listener callback and the null return.
                if (listener != null) {
                    listener.onFailed(version, new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        return null;
    }

    //获取原生广告实例
    public static INativeAD getNativeADDelegate(AdInfo adInfo, String appID, int cfgTimeout, int version,
                                                int imgWidth, int imgHeight, int imgN, String pID, Activity activity,
                                                ViewGroup container, NativeADListener listener, boolean bannerStyle,
                                                int sdkTimeout) {
        // Native accepts 0, 3, 1, 17, 16 and 18. imgWidth and imgHeight go to every delegate, but
        // imgN is passed only to the H5 delegate; for the other types it is accepted and not used.
        switch (adInfo.getSdt()) {
            case 0:
                ILog.i("to GDT");
                return new GDTNativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            case 3:
                ILog.i("to TT");
                return new TTNativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            case 1:
                ILog.i("to H5");
                // The H5 constructor is the only one in this method that takes the extra imgN
                // argument, placed after imgHeight. Changing the parameter order here would shift
                // every following argument.
                return new H5NativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, imgN, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            case 17:
                ILog.i("to TTMED");
                return new TTMedNativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            case 16:
                ILog.i("to KS");
                return new KSNativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            case 18:
                ILog.i("to TOBID");
                return new ToBidNativeADDelegate(adInfo, appID, cfgTimeout, version, imgWidth, imgHeight, pID, activity, container,
                        listener, bannerStyle, sdkTimeout);
            default:
                ILog.i("error to default");
                // An unsupported type such as 19 is reported through onFailed with 200005 and the
                // caller's version, and no delegate is created.
                if (listener != null) {
                    listener.onFailed(version, new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        return null;
    }

    //获取激励视频实例
    public static IRewardVideoAD getRewardVideoADDelegate(AdInfo adInfo, String appID, int cfgTimeout, int version,
                                                          String pID, Activity activity, RewardVideoADListener listener,
                                                          int sdkTimeout, long loadVideoTimeout, long showValidTimeout) {
        // Reward video accepts 0, 3, 16, 1, 17 and 18. The long values loadVideoTimeout and
        // showValidTimeout are passed through untouched next to the int values cfgTimeout and
        // sdkTimeout. No unit conversion or range check happens here, so each delegate must handle
        // a zero or negative value itself.
        switch (adInfo.getSdt()) {
            case 0:
                ILog.i("to GDT");
                return new GDTRewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            case 3:
                ILog.i("to TT");
                return new TTRewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            case 16:
                ILog.i("to KS");
                return new KSRewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            case 1:
                ILog.i("to H5");
                return new H5RewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            case 17:
                ILog.i("to TTMED");
                return new TTMedRewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            case 18:
                ILog.i("to TOBID");
                return new ToBidRewardVideoADDelegate(adInfo, appID, cfgTimeout, version, pID, activity, listener,
                        sdkTimeout, loadVideoTimeout, showValidTimeout);
            default:
                ILog.i("error to default");
                // A null listener skips the callback, and the method still returns null without
                // throwing.
                if (listener != null) {
                    listener.onFailed(version, new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        return null;
    }

    //获取开屏实例
    public static ISplashAD getSplashADDelegate(AdInfo adInfo, String appID, int cfgTimeout, String pID,
                                                Activity activity, ViewGroup container, SplashADListener listener,
                                                int sdkTimeout) {
        // Unlike the other five methods, splash takes no version argument. It accepts 0, 3, 1, 16,
        // 17 and 18.
        switch (adInfo.getSdt()) {
            case 0:
                ILog.i("to GDT");
                return new GDTSplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            case 3:
                ILog.i("to TT");
                return new TTSplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            case 1:
                ILog.i("to H5");
                return new H5SplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            case 16:
                ILog.i("to KS");
                return new KSSplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            case 17:
                ILog.i("to TTMED");
                return new TTMedSplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            case 18:
                ILog.i("to TOBID");
                return new ToBidSplashADDelegate(adInfo, appID, cfgTimeout, pID, activity, container, listener, sdkTimeout);
            default:
                ILog.i("error to default");
                if (listener != null) {
                    // Splash reports the failure through onNoAD instead of onFailed, and without a
                    // version. An unsupported type therefore reaches a splash listener in the same
                    // form as a no-ad result, told apart only by the error 200005.
                    listener.onNoAD(new AdError(200005, "un_support_ad_type"));
                }
                break;
        }
        // As in the other methods, null here means the request was rejected, and the listener, if
        // there is one, has already been called.
        return null;
    }
}
