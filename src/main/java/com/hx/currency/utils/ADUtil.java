/*
 * Wraps an external ad library behind one shared instance that starts the library and creates,
 * loads, preloads and shows banner, interstitial, splash, native, full-screen video and reward
 * video ads. Each ad is built with a listener that logs the library's events and forwards selected
 * ones to the small caller interfaces nested at the end. One field per ad kind holds the latest
 * instance, so each new load replaces the previous one. The show methods check that field for a
 * preloaded instance and otherwise start a fresh load. Reward video also keeps flags and a stored
 * listener across calls: showRewardVideoAD resets them, onReward sets rewardEarned, and onADClosed
 * delivers the close at most once, and only after a reward.
 */
package com.hx.currency.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.RewardInfo;
import com.qq.e.o.utils.ToastUtil;

import java.util.HashMap;

/**
 * Reached through getInstance, so every caller shares the ad fields, the reward flags and the
 * stored listeners below.
 */
public class ADUtil {
    /**
     * Latest banner. showBannerAD replaces it, and closeBannerAD or the banner's own close event
     * destroys it and sets it to null.
     */
    private BannerAD bannerAD;
    /**
     * Latest interstitial. It is destroyed before a new one is built, so at most one is alive at a
     * time.
     */
    private InterstitialAD interstitialAD;
    /**
     * Rebuilt by every full-screen load. showFullscreenVideoAD reads it to decide between showing
     * a preloaded ad and loading a new one.
     */
    private FullscreenVideoAD fullscreenVideoAD;
    /**
     * Rebuilt by every reward load, including the automatic reload after a close in preload mode.
     * showRewardVideoAD shows it only when isPreloaded is true.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set only by the eight-argument showNativeAD. The two-argument overload reuses it.
     * loadNativeAd builds its ad without touching this field.
     */
    private NativeAD nativeAD;
    /**
     * Set by onReward and cleared at the start of each showRewardVideoAD call. onADClosed forwards
     * the close only while it is true.
     */
    private boolean rewardEarned = false;
    private boolean rewardClosed;
    /**
     * Makes the reward close reach the listeners at most once per showRewardVideoAD call. It is
     * reset there.
     */
    private boolean rewardDispatched = false;
    /**
     * Holds the caller's listener only when a preloaded reward ad is shown. When the ad is loaded
     * directly instead, the listener lives in that load's closure, so each event reaches it
     * through one path.
     */
    private OnRewardVideoADListener rewardListener;
    /**
     * Assigned only when a preloaded full-screen ad is shown with a non-null listener. Nothing in
     * this class sets it back to null, so a later show without a listener still notifies the last
     * one stored.
     */
    private OnFullscreenVideoADListener fullscreenListener;
    public static int NATIVE_AD_TYPE_UP_IMAGE = 0;

    /**
     * Same as the full overload, with disableSP passed as true.
     */
    public void initSDK(Context context, String hxAppId, String chId, String cpId, boolean isDebug, boolean isLog) {
        initSDK(context, hxAppId, chId, cpId, isDebug, isLog, true);
    }

    /**
     * The debug and logger flags are set on HXADConfig before HXSdk.initSDK runs. disableSP is
     * passed straight through.
     */
    public void initSDK(Context context, String hxAppId, String chId, String cpId, boolean isDebug, boolean isLog, boolean disableSP) {
        HXADConfig.setDEBUG(isDebug);
        HXADConfig.setLogger(isLog);
        Log.e("ADUtil", "hxAppId: " + hxAppId + ", chId: " + chId + ", cpId: " + cpId + ", isLog: " + isLog + ", isDebug: " + isDebug);
        HXSdk.initSDK(context, hxAppId, chId, cpId, disableSP);
    }

    /**
     * 加载全屏视频广告
     */
    public void loadFullscreenVideoAD(final Activity activity, boolean isPreload) {
        // With no per-call listener, close and failure events reach only fullscreenListener, if
        // one was stored earlier.
        loadFullscreenVideoAD(activity, isPreload, null);
    }

    /**
     * 加载全屏视频广告
     */
    public void loadFullscreenVideoAD(final Activity activity, final boolean isPreload, final OnFullscreenVideoADListener adListener) {
        // createFullscreenVideoAD replaces the field with a new instance bound to this listener.
        // The load or preload starts only after construction.
        createFullscreenVideoAD(activity, new FullscreenVideoADListener() {
            @Override
            public void onSuccess(int show_style) {

            }

            @Override
            public void onPreload() {
                Log.i("ADUtil", "FullscreenVideoAD onPreload");
            }

            @Override
            public void onVideoCached(AdLogInfo adInfo) {
                Log.i("ADUtil", "FullscreenVideoAD onVideoCached");
            }

            @Override
            public void onADLoad() {
                Log.i("ADUtil", "FullscreenVideoAD onADLoad");
            }

            @Override
            public void onADPresent(AdLogInfo adInfo) {
                Log.i("ADUtil", "FullscreenVideoAD onADExpose");
            }

            @Override
            public void onADShow() {
                Log.i("ADUtil", "FullscreenVideoAD onADShow");
            }

            @Override
            public void onSkippedVideo(AdLogInfo adInfo) {
                Log.i("ADUtil", "FullscreenVideoAD onSkippedVideo");
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                Log.i("ADUtil", "FullscreenVideoAD onADClicked");
            }

            @Override
            public void onVideoComplete(AdLogInfo adInfo) {
                Log.i("ADUtil", "FullscreenVideoAD onVideoComplete");
            }

            @Override
            public void onADClosed(AdLogInfo adInfo) {
                // The per-call listener and the stored fullscreenListener are both called when
                // both are set.
                Log.i("ADUtil", "FullscreenVideoAD onADClosed");
                if (adListener != null) {
                    adListener.onClosed();
                }
                if (fullscreenListener != null) {
                    fullscreenListener.onClosed();
                }
                // In preload mode a new preload starts at once, replacing fullscreenVideoAD, so
                // the next show can find a ready ad. The reload passes no per-call listener, so
                // its events reach only fullscreenListener.
                if (isPreload) {
                    loadFullscreenVideoAD(activity, true);
                }
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                // The failure goes to both listeners whether or not this was a preload. No reload
                // is started after a failure.
                Log.i("ADUtil", "FullscreenVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                if (adListener != null) {
                    adListener.onFailed(eCode, adError);
                }
                if (fullscreenListener != null) {
                    fullscreenListener.onFailed(eCode, adError);
                }
            }
        });
        // preloadAD is the path that showFullscreenVideoAD later detects through isPreloaded.
        // loadAD is used for a direct request.
        if (isPreload) {
            fullscreenVideoAD.preloadAD();
        } else {
            //加载广告。
            fullscreenVideoAD.loadAD();
        }
    }

    /**
     * 加载激励视频广告
     *
     * @param activity Activity
     * @param isPreload 是否预加载
     */
    public void loadRewardVideoAD(final Activity activity, final boolean isPreload) {
        // No per-call listener; events reach rewardListener only if a later showRewardVideoAD
        // stores one.
        loadRewardVideoAD(activity, isPreload, null);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity  Activity
     * @param isPreload 是否预加载
     * @param adListener 广告监听器
     */
    public void loadRewardVideoAD(final Activity activity, final boolean isPreload, final OnRewardVideoADListener adListener) {

        Log.e("ADUtil", "准备加载激励视频广告");

        // Each call replaces rewardVideoAD with a new instance bound to this listener, so earlier
        // instances keep their own closures.
        createRewardVideoAD(activity, new RewardVideoADListener() {
            @Override
            public void onSuccess(int show_style) {

            }

            @Override
            public void onPreload() {
                Log.e("ADUtil", "RewardVideoAD onPreload");
            }

            @Override
            public void onVideoCached(AdLogInfo adInfo) {
                Log.e("ADUtil", "RewardVideoAD onVideoCached: " + adInfo.toString());
            }

            @Override
            public void onADLoad() {
                Log.e("ADUtil", "RewardVideoAD onADLoad");
            }

            @Override
            public void onADShow() {
                // Every display shows a long toast telling the user to watch the whole video to
                // earn the red-packet reward.
                Log.e("ADUtil", "广告展示，关闭Loading");
                ToastUtil.showLong(activity, "完整观看视频才能获得相应红包奖励哦");
            }

            @Override
            public void onADPresent(AdLogInfo adInfo) {
                // The eCPM read from adInfo is passed through onShow to both listeners.
                Log.e("ADUtil", "RewardVideoAD onADPresent: " + adInfo.toString());
                if (adListener != null) {
                    adListener.onShow(adInfo.getEcpm());
                }
                if (rewardListener != null) {
                    rewardListener.onShow(adInfo.getEcpm());
                }
            }

            @Override
            public void onSkippedVideo(AdLogInfo adInfo) {
                // A skip is not forwarded to the listeners; only the action on adInfo is set to
                // 10.
                Log.e("ADUtil", "RewardVideoAD onSkippedVideo");
                adInfo.setAction(10);
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                Log.e("ADUtil", "RewardVideoAD onADClicked: " + adInfo.toString());
            }

            @Override
            public void onVideoComplete(AdLogInfo adInfo) {
                Log.e("ADUtil", "RewardVideoAD onVideoComplete: " + adInfo.toString());
            }

            @Override
            public void onReward(AdLogInfo adInfo) {
                Log.e("ADUtil", "RewardVideoAD onReward: " + adInfo.toString());
                // rewardEarned must be true before onADClosed will forward the close. onReward
                // itself is also forwarded right away.
                rewardEarned = true;
                if (adListener != null) {
                    adListener.onReward();
                }
                if (rewardListener != null) {
                    rewardListener.onReward();
                }
            }

            @Override
            public void onRewardVerify(RewardInfo rewardInfo, AdLogInfo adInfo) {
                Log.e("ADUtil", "RewardVideoAD onRewardVerify: " + rewardInfo.toString() + adInfo.toString());
            }

            @Override
            public void onADClosed(AdLogInfo adInfo) {
                // Trace: show, then onReward, then close gives one onClosed(orderId). A close
                // without onReward, or a second close after rewardDispatched is set, forwards
                // nothing.
                Log.e("ADUtil", "RewardVideoAD onADClosed: " + adInfo.toString());
                rewardClosed = true;
                if (rewardEarned && !rewardDispatched) {
                    Log.e("ADUtil", "reward onClose by onADClosed");
                    if (adListener != null && rewardListener != null) {
                        Log.e("ADUtil", "reward error");
                    }
                    if (adListener != null) {
                        adListener.onClosed(adInfo.getOrderId());
                    }
                    if (rewardListener != null) {
                        rewardListener.onClosed(adInfo.getOrderId());
                    }
                    rewardDispatched = true;
                }
                // The reload runs after every close in preload mode, rewarded or not. It uses a
                // new listener closure with no per-call listener.
                if (isPreload) {
                    loadRewardVideoAD(activity, true);
                }
            }

            @Override
            public void onADTimeout() {
                // Timeouts and failures are reported only for a direct load. A failed preload is
                // only logged, and the caller meets it later when showRewardVideoAD finds no
                // preloaded ad and loads directly.
                Log.e("ADUtil", "RewardVideoAD onADTimeout");
                if (!isPreload) {
                    if (adListener != null) {
                        adListener.onTimeout();
                    }
                    if (rewardListener != null) {
                        rewardListener.onTimeout();
                    }
                } else {
                    Log.e("ADUtil", "广告预加载超时");
                }
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.e("ADUtil", "RewardVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                if (!isPreload) {
                    if (adListener != null) {
                        adListener.onFailed(eCode, adError);
                    }
                    if (rewardListener != null) {
                        rewardListener.onFailed(eCode, adError);
                    }
                } else {
                    Log.e("ADUtil", "广告预加载失败");
                }
            }
        });
        //预加载
        if (isPreload) {
            // preloadAD makes the ad visible to the isPreloaded check in showRewardVideoAD. loadAD
            // is the direct request.
            rewardVideoAD.preloadAD();
        } else {
            //加载广告。
            rewardVideoAD.loadAD();
        }
    }

    /**
     * 显示全屏视频广告
     * @param activity Activity
     */
    public void showFullscreenVideoAD(Activity activity) {
        // No listener, so only a previously stored fullscreenListener is notified.
        showFullscreenVideoAD(activity, null);
    }

    /**
     * 显示全屏视频广告
     * @param activity Activity
     * @param adListener 广告监听器
     */
    public void showFullscreenVideoAD(Activity activity, OnFullscreenVideoADListener adListener) {
        //如果未加载广告，则先加载
        if (fullscreenVideoAD != null && fullscreenVideoAD.isPreloaded()) {
            // The preloaded ad's listener was built during an earlier load, possibly with no
            // per-call listener, so the new listener is stored in the field that the closure also
            // reads.
            if (adListener != null) {
                fullscreenListener = adListener;
            }
            //展示广告。
            fullscreenVideoAD.showAD(activity);
        } else {
            // With no instance, or one that is not preloaded, a direct load is made and the
            // listener travels in the new closure instead of the field.
            loadFullscreenVideoAD(activity, false, adListener);
        }
    }

    /**
     * 显示插屏广告
     * @param activity Activity
     */
    public void showInterstitialAD(Activity activity) {
        showInterstitialAD(activity, null);
    }

    /**
     * 显示插屏广告
     * @param activity Activity
     * @param adListener 广告监听器
     */
    public void showInterstitialAD(final Activity activity, final OnInterstitialADListener adListener) {
        // The old instance is destroyed here, and createInterstitialAD repeats the same check,
        // which then finds the field already null.
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
        // Only the library's onSuccess reaches the caller, as onShow. Every other event is just
        // logged.
        createInterstitialAD(activity, new InterstitialADListener() {

            @Override
            public void onSuccess(int show_style) {
                if (adListener != null) {
                    adListener.onShow();
                }
            }

            @Override
            public void onPreload() {
                Log.i("ADUtil", "InterstitialAD onPreload");
            }

            @Override
            public void onADReceive() {
                Log.i("ADUtil", "InterstitialAD onADReceive");
            }

            @Override
            public void onADPresent(AdLogInfo adInfo) {
                Log.i("ADUtil", "InterstitialAD onADPresent");
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                Log.i("ADUtil", "InterstitialAD onADClicked");
            }

            @Override
            public void onADClosed(AdLogInfo adInfo) {
                Log.i("ADUtil", "InterstitialAD onADClose");
            }

            @Override
            public void onADTimeout() {
                Log.i("ADUtil", "InterstitialAD onADTimeout");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }
        });
        interstitialAD.loadAD();
    }

    /**
     * 显示原生广告
     * @param activity Activity
     * @param container ViewGroup
     */
    public void showNativeAD(Activity activity, ViewGroup container) {
        // Works only on an ad built earlier by the full overload; with none, it returns without
        // doing anything. The container argument is used only on the preloaded path, because
        // loadAD uses the container given at construction.
        if (nativeAD == null) {
            return;
        }
        if (nativeAD.isPreloaded()) {
            nativeAD.showAD(activity, container);
        } else {
            nativeAD.loadAD();
        }
    }

    /**
     * 显示原生广告
     * @param activity Activity
     * @param container ViewGroup 原生广告的容器
     * @param adWidth int
     * @param adHeight int
     * @param apt int
     * @param isPreload 是否预加载
     */
    public void showNativeAD(final Activity activity, final ViewGroup container, int adWidth, int adHeight, int apt, boolean isPreload) {
        // Passes a null listener, and the delegate turns on auto-render.
        showNativeAD(activity, container, adWidth, adHeight, apt, isPreload, null);
    }

    /**
     * 显示原生广告
     * @param activity Activity
     * @param container ViewGroup 原生广告的容器
     * @param adWidth int
     * @param adHeight int
     * @param apt int
     * @param isPreload 是否预加载
     * @param adListener 广告监听器
     */
    public void showNativeAD(final Activity activity,
                             final ViewGroup container, int adWidth, int adHeight, int apt,
                             final boolean isPreload,
                             final OnNativeVideoADListener adListener
    ) {
        // is_autoRender is always true through this overload.
        showNativeAD(activity, container, adWidth, adHeight, apt, isPreload, true, adListener);
    }

    /**
     * 显示原生广告
     * @param activity Activity
     * @param container ViewGroup 原生广告的容器
     * @param adWidth int
     * @param adHeight int
     * @param apt int
     * @param isPreload 是否预加载
     * @param adListener 广告监听器
     */
    public void showNativeAD(final Activity activity,
                             final ViewGroup container, final int adWidth, final int adHeight, final int apt,
                             final boolean isPreload,
                             boolean is_autoRender,
                             final OnNativeVideoADListener adListener
    ) {
        // The slot key is built by appending apt to the digit 4, so apt 2 gives 42 and apt 12
        // gives 412. A negative apt produces a string like "4-1", and parseInt then throws
        // NumberFormatException.
        // Holds the ad built below, so that its own callbacks reach it.
        final NativeAD[] created = new NativeAD[1];
        NativeAD nativeAD = new NativeAD(activity, HXADConfig.getAicsKey(activity, Integer.parseInt("4" + apt)), container, adWidth, adHeight, apt, new NativeADListener() {


            @Override
            public void onSuccess(int getType, View adView) {
                Log.e("ADUtil", "AdManager Native show Success");
                if (adListener != null) {
                    adListener.onShow(adView);
                    // render() acts on the native ad raising this callback. It is only called when
                    // a listener was given.
                    created[0].render();
                }
            }

            @Override
            public void onPreload() {
            }

            // The naming crosses over: the library's onADPresent becomes the caller's onSuccess,
            // while the library's onSuccess becomes onShow(view).
            @Override
            public void onADPresent(AdLogInfo adInfo) {
                if (adListener != null) {
                    adListener.onSuccess();
                }
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                if (adListener != null) {
                    adListener.onClick();
                }
            }

            // In preload mode the reload goes through the six-argument overload with the same
            // container, size and apt. That reload has no listener and always uses auto-render,
            // whatever this call used.
            @Override
            public void onADClosed(AdLogInfo adInfo) {
                Log.w("ADUtil", "NativeAD onADClosed");
                if (isPreload) {
                    showNativeAD(activity, container, adWidth, adHeight, apt, true);
                }
                if (adListener != null) {
                    adListener.onClosed();
                }
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.e("ADUtil", "adError -> " + adError.getErrorMsg());
                if (adListener != null) {
                    adListener.onError();
                }
            }
        }, is_autoRender);
        // Storing the new ad lets the two-argument showNativeAD show or reload it later.
        this.nativeAD = nativeAD;
        created[0] = nativeAD;
        // preloadAD sets up the isPreloaded check used by the two-argument overload. loadAD is the
        // direct request.
        if (isPreload) {
            nativeAD.preloadAD();
        } else {
            nativeAD.loadAD();
            Log.e("ADUtil", "开始加载原生广告");
        }
    }

    /**
     * 显示横幅广告
     *
     * @param activity   展示广告的activity
     * @param container  广告位的容器
     * @param adPosition 广告位
     */
    public void showBannerAD(Activity activity, ViewGroup container, int adPosition) {
        // The previous banner is destroyed before a new one replaces the field, so closeBannerAD
        // reaches only the latest banner.
        closeBannerAD();
        // Uses the fixed value 1 with getAicsKey. adPosition and container go straight to the
        // banner.
        bannerAD = new BannerAD(activity, HXADConfig.getAicsKey(activity, 1),
                container, adPosition, new BannerADListener() {

            @Override
            public void onSuccess(int getType) {
            }

            @Override
            public void onADPresent(AdLogInfo adInfo) {
                Log.i("ADUtil", "BannerAD onADPresent");
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                Log.i("ADUtil", "BannerAD onADClicked");
            }

            @Override
            public void onADClosed(AdLogInfo adInfo) {
                Log.i("ADUtil", "BannerAD onADClosed");
                // A close from the ad itself destroys the banner and clears the field, the same as
                // a caller's closeBannerAD.
                closeBannerAD();
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "BannerAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

        });
        bannerAD.loadAD();
    }

    /**
     * 关闭横幅广告
     */
    public void closeBannerAD() {
        // The null check makes repeated calls harmless, including the call from the banner's own
        // close event.
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }

    /**
     * 是否允许广告展示
     *
     * @return true表示允许展示广告
     */
    public boolean getHxAdOpen() {
        // Returns the library's current ad-open flag unchanged.
        return HXADConfig.isAdOpen();
    }

    /**
     * 显示开屏广告
     */
    public void showSplashAD(Activity activity, ViewGroup container, final SplashADListener adListener) {
        // The splash instance is not kept in a field. Each of the five events is logged and then
        // relayed to the caller's listener, so a null listener leaves only the logs.
        SplashAD splashAD = new SplashAD(activity, HXADConfig.getAicsKey(activity, 3), container, new SplashADListener() {
            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
                Log.e("ADUtil", "onADClicked...");
                if (adListener != null) {
                    adListener.onADClicked(adLogInfo);
                }
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                Log.e("ADUtil", "onADPresent...");
                if (adListener != null) {
                    adListener.onADPresent(adLogInfo);
                }
            }

            @Override
            public void onADSkip(AdLogInfo adLogInfo) {
                Log.e("ADUtil", "onADSkip...");
                if (adListener != null) {
                    adListener.onADSkip(adLogInfo);
                }
            }

            @Override
            public void onADTimeOver(AdLogInfo adLogInfo) {
                Log.e("ADUtil", "onADTimeOver...");
                if (adListener != null) {
                    adListener.onADTimeOver(adLogInfo);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("ADUtil", "onNoAD:");
                if (adListener != null) {
                    adListener.onNoAD(adError);
                }
            }
        });
    }

    /**
     * 获取原生广告
     */
    public void loadNativeAd(Activity activity, int adWidth, int adHeight, int apt, final InterfaceNativeADLoad adLoad) {

        // A separate native path: no container, auto-render off, and the ad is not stored in
        // nativeAD. The slot key follows the same "4" + apt rule.
        NativeAD aicsNativeAD = new NativeAD(activity, HXADConfig.getAicsKey(activity, Integer.parseInt("4" + apt)), null, adWidth, adHeight, apt, new NativeADListener() {


            @Override
            public void onSuccess(int getType, View adView) {
                // Only success reaches adLoad, with the rendered view. Failure and the other
                // events are only logged, so adLoad is never called on failure.
                adLoad.success(adView);
            }

            @Override
            public void onPreload() {
                Log.e("ADUtil", "NativeAD onPreload");
            }

            @Override
            public void onADPresent(AdLogInfo adInfo) {
                Log.e("ADUtil", "NativeAD onADPresent");
            }

            @Override
            public void onADClicked(AdLogInfo adInfo) {
                Log.e("ADUtil", "NativeAD onADClicked");

            }

            @Override
            public void onADClosed(AdLogInfo adInfo) {
                Log.e("ADUtil", "NativeAD onADClosed");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.e("ADUtil", "NativeAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }
        }, false);
        aicsNativeAD.loadAD();
    }


    public void preloadVideoAd(final Activity activity) {
        // A no-argument Handler binds to the calling thread's Looper and throws if that thread has
        // none. The preload then runs on that thread after the current message finishes.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Preload mode means failures are only logged, and each close starts another
                // preload.
                loadRewardVideoAD(activity, true);
            }
        });
    }

    /**
     * Receives only the view from a successful loadNativeAd.
     */
    public interface InterfaceNativeADLoad {
        void success(View view);
    }

    /**
     * The instance is built when InstanceHolder is first initialized, on the first getInstance
     * call. The JVM initializes a class once, so every caller gets the same object.
     */
    public static final class InstanceHolder {
        static final ADUtil instance = new ADUtil();
    }

    public static ADUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Passes the flag straight to HXADConfig.
     */
    public void supportMultiProcess(boolean isTrue) {
        HXADConfig.supportMultiProcess(isTrue);
    }

    /**
     * Passes the flag straight to HXADConfig.
     */
    public void useTextureView(boolean isTrue) {
        HXADConfig.useTextureView(isTrue);
    }

    private void createRewardVideoAD(Activity activity, RewardVideoADListener rewardVideoADListener) {
        // Uses the fixed value 5 with getAicsKey and replaces any earlier reward instance.
        rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getAicsKey(activity, 5), rewardVideoADListener);
    }

    private void createFullscreenVideoAD(Activity activity,
                                         FullscreenVideoADListener fullscreenVideoADListener) {
        // Uses the fixed value 7 with getAicsKey and replaces any earlier full-screen instance.
        fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getAicsKey(activity, 7),
                fullscreenVideoADListener);
    }

    public RewardVideoAD getRvAd(){
        // Returns null until the first reward load or preload, and afterwards the most recently
        // built instance.
        return rewardVideoAD;
    }

    private void createInterstitialAD(Activity activity,
                                      InterstitialADListener interstitialADListener) {
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
        // Uses the fixed value 2 with getAicsKey.
        interstitialAD = new InterstitialAD(activity, HXADConfig.getAicsKey(activity, 2),
                interstitialADListener);
    }

    /**
     * 调用激励视频广告
     *
     * @param rewardName    奖励名
     * @param activity  Activity
     */
    public void showRewardVideoAD(String rewardName, Activity activity) {
        // Clears the stored listener, then delegates with "-1", so no reward params are sent and
        // no listener is attached.
        rewardListener = null;
        showRewardVideoAD(rewardName, "-1", activity, null);
    }

    /**
     * 调用激励视频广告
     *
     * @param rewardName   奖励名
     * @param activity     Activity
     * @param adListener   广告监听器
     */
    public void showRewardVideoAD(String rewardName, Activity activity,
                                  OnRewardVideoADListener adListener) {
        // "-1" as the amount means the reward params are not sent.
        showRewardVideoAD(rewardName, "-1", activity, adListener);
    }

    /**
     * 调用激励视频广告
     *
     * @param rewardName    奖励名
     * @param rewardAmount 奖励数量 -1为不传
     * @param activity     Activity
     * @param adListener   广告监听器
     */
    public void showRewardVideoAD(String rewardName, String rewardAmount,
                                  Activity activity, OnRewardVideoADListener adListener) {

        Log.i("ADUtil", "showRewardVideoAD");
        // Resets the per-show state so that a reward earned during an earlier show cannot make
        // this show's close fire. For example, a leftover rewardEarned of true with no new
        // onReward would otherwise forward a close.
        rewardDispatched = false;
        rewardEarned = false;
        rewardListener = null;
        HashMap<String, String> params = null;
        params = new HashMap<>();
        // The user id comes from HXCurrencySDK. reward_extra is always "1".
        params.put("user_id", HXCurrencySDK.getInstance().getUserId());
        params.put("reward_name", rewardName);
        params.put("reward_amount", rewardAmount);
        params.put("reward_extra", String.valueOf(1));
        // rewardAmount must not be null, because equals is called on it. Passing "-1" sends no
        // params at all. Params are set only when a reward video ad already exists from an
        // earlier load or preload.
        if (getRvAd() != null) {
            getRvAd().setRewardParams(rewardAmount.equals("-1") ? null : params);
        }

        // On a direct load, rewardListener stays null and the listener gets each event once
        // through the load closure. On the preloaded path it is stored for the existing closure to
        // read.
        if (rewardVideoAD == null || !rewardVideoAD.isPreloaded()) {
            //如果未加载广告，则先加载
            Log.e("ADUtil", "预加载失败，直接加载激励视频");
            loadRewardVideoAD(activity, false, adListener);
        } else {
            if (adListener != null) {
                rewardListener = adListener;
            }
            Log.e("ADUtil", "预加载成功，直接显示激励视频");
            //展示广告。
            rewardVideoAD.showAD(activity);
        }
    }

    /**
     * onClosed carries the order id and fires only after a reward. onShow carries the eCPM from
     * the present event.
     */
    public interface OnRewardVideoADListener {
        void onClosed(String orderId);

        void onShow(double ECPM);

        void onTimeout();

        void onReward();

        void onFailed(int eCode, AdError adError);
    }

    /**
     * onClosed and onFailed fire both for direct loads and for preloaded ads shown later.
     */
    public interface OnFullscreenVideoADListener{
        void onClosed();

        void onFailed(int eCode, AdError adError);
    }

    /**
     * Called when the interstitial reports success.
     */
    public interface OnInterstitialADListener {
        void onShow();
    }

    /**
     * onShow receives the ad view from the library's success event, and onSuccess fires when the
     * ad is presented.
     */
    public interface OnNativeVideoADListener {
        void onSuccess();

        void onClick();

        void onClosed();

        void onError();

        void onShow(View view);
    }
}
