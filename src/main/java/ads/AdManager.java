/*
 * Loads and shows interstitial and reward video ads. It keeps one InterstitialAD per slot
 * (primary, second, spare, permission) in fields. Each load method destroys the slot's previous
 * instance and builds a new one with placementId, then either preloads it or loads it at once.
 * Each listener is built with this manager and the caller's callback. The show methods check and
 * set the static isShowingAd and isBusyShowing flags. They show a preloaded ad directly, or else
 * start an immediate load for that slot.
 */
package ads;

import misc.MultiRoleHolder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dq.app.ui.activity.CameraPermissionCallback;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.utils.ToastUtil;

import com.hx.ad.dialog.AdLoadingDialog;
import ad.InterstitialAdListener;
import ad.InterstitialCallback;
import ad.RewardAdListener;
import listener.AdEventListener;

public final class AdManager {
    /**
     * Static, so one gate covers every AdManager instance; a show call returns without effect
     * while this or isBusyShowing is true.
     */
    public static boolean  isShowingAd        = false;
    public static boolean isBusyShowing = false;
    public CameraPermissionCallback permissionCallback;

    public String appKey;
    public String placementId;
    public String channelId;

    public InterstitialCallback secondShowCallback;
    /**
     * Reset to null at the start of each showInterstitialAd call, so a callback from an earlier
     * show does not linger.
     */
    public InterstitialCallback showCallback;
    public com.baidu.cesium.a.AtUtil_2 cesiumUtil;

    public InterstitialAD interstitialAd;
    public InterstitialAD secondInterstitialAd;
    public InterstitialAD spareInterstitialAd;
    public InterstitialAD permissionInterstitialAd;
    public RewardVideoAD rewardVideoAd;

    /**
     * Set true by the matching load method; in this class nothing sets it back to false.
     */
    public boolean interstitialRequested;
    public boolean interstitialFlag;
    public boolean secondInterstitialRequested;
    public boolean secondInterstitialFlag;
    public boolean spareInterstitialFlag;
    public boolean permissionInterstitialRequested;
    /**
     * Reward video state of the last show: closed by the user, the reward log acknowledged by the
     * server, and the reward handed out (once).
     */
    public boolean rewardClosed;
    public boolean rewardReported;
    public boolean rewardGranted;
    /**
     * Released by showToastAndDismiss, which also sets this field back to null.
     */
    public AdLoadingDialog loadingDialog;

    /**
     * Returns false before any loadSecondInterstitialAd call, because the slot is still null, and
     * false while that ad has not finished preloading.
     */
    public final boolean isSecondInterstitialPreloaded() {
        return secondInterstitialAd != null && secondInterstitialAd.isPreloaded();
    }

    /**
     * Marks the primary slot as requested, then replaces its ad with one whose listener gets slot
     * index 0. isPreload picks preloadAD; showInterstitialAd passes false so the ad loads at once.
     */
    public final void loadInterstitialAd(Activity activity, boolean isPreload, InterstitialCallback interstitialCallback) {
        Log.e("AdManager", "准备加载插屏广告");
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告1");
        interstitialRequested = true;
        InterstitialAdListener callback = new InterstitialAdListener(this, interstitialCallback, activity, 0);
        // Destroy the old instance before replacing it, so only one primary interstitial stays
        // live.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAD(activity, placementId, callback);
        if (isPreload) {
            interstitialAd.preloadAD();
        } else {
            interstitialAd.loadAD();
        }
    }

    /**
     * Same sequence as loadInterstitialAd, but for the second slot: the listener gets index 1 and
     * it sets secondInterstitialRequested.
     */
    public final void loadSecondInterstitialAd(Activity activity, boolean preload, InterstitialCallback interstitialCallback) {
        Log.e("AdManager", "准备加载插屏广告5");
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告5");
        secondInterstitialRequested = true;
        InterstitialAdListener callback = new InterstitialAdListener(this, interstitialCallback, activity, 1);
        if (secondInterstitialAd != null) {
            secondInterstitialAd.destroy();
            secondInterstitialAd = null;
        }
        secondInterstitialAd = new InterstitialAD(activity, placementId, callback);
        if (preload) {
            secondInterstitialAd.preloadAD();
        } else {
            secondInterstitialAd.loadAD();
        }
    }

    /**
     * Always preloads, sets no requested flag, and reports to an AdEventListener instead of an
     * InterstitialCallback.
     */
    public final void preloadSpareInterstitialAd(Activity activity) {
        Log.e("AdManager", "准备加载插屏广告6");
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告6");
        AdEventListener adEventListener = new AdEventListener(this, activity, 9, false);
        if (spareInterstitialAd != null) {
            spareInterstitialAd.destroy();
            spareInterstitialAd = null;
        }
        spareInterstitialAd = new InterstitialAD(activity, placementId, adEventListener);
        spareInterstitialAd.preloadAD();
    }

    /**
     * Static and takes the manager explicitly. A null or empty message shows no toast.
     */
    public static void showToastAndDismiss(AdManager adManager, String message, Activity activity) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(activity, message);
        }
        // If the activity is finishing, the dialog is not dismissed and the field keeps its
        // reference.
        if (adManager.loadingDialog != null && !activity.isFinishing()) {
            adManager.loadingDialog.dismiss();
            adManager.loadingDialog = null;
        }
    }

    /**
     * The permission slot routes load events to a MultiRoleHolder, which holds this manager, the
     * camera permission callback and the activity.
     */
    public final void loadPermissionInterstitialAd(Activity activity, boolean preload, CameraPermissionCallback iCameraPermissionCallback) {
        Log.e("AdManager", "准备加载插屏广告7");
        Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告7");
        this.permissionInterstitialRequested = true;

        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(this, iCameraPermissionCallback, activity);

        // Clean up existing ad before creating new one
        if (permissionInterstitialAd != null) {
            permissionInterstitialAd.destroy();
            permissionInterstitialAd = null;
        }

        permissionInterstitialAd = new InterstitialAD(activity, placementId, multiRoleHolder);
        if (preload) {
            permissionInterstitialAd.preloadAD();
            // Returning here stops loadAD from also running after a preload.
            return;
        }
        permissionInterstitialAd.loadAD();
    }

    /**
     * Unlike the interstitial slots, this takes its key from HXADConfig.getAicsKey(activity, 5)
     * rather than placementId. The cesiumUtil argument goes only to the listener; the cesiumUtil
     * field is not assigned here.
     */
    public final void preloadRewardVideo(Activity activity, boolean isPreload, com.baidu.cesium.a.AtUtil_2 cesiumUtil) {
        Log.e("AdManager", "准备加载激励视频广告");
        RewardAdListener callback = new RewardAdListener(this, activity, cesiumUtil, isPreload);
        String aicsKey = HXADConfig.getAicsKey(activity, 5);
        rewardVideoAd = new RewardVideoAD(activity, aicsKey, callback);
        if (isPreload) {
            rewardVideoAd.preloadAD();
        } else {
            rewardVideoAd.loadAD();
        }
    }

    /**
     * Example: with no preloaded ad, the first call sets isShowingAd to true and calls
     * loadInterstitialAd(activity, false, callback). A second call made while the flag is still
     * true logs and returns.
     */
    public final void showInterstitialAd(Activity activity, InterstitialCallback interstitialCallback) {
        Log.i("AdManager", "InterstitialAD-- 111" + isShowingAd + isBusyShowing);
        if (!isShowingAd && !isBusyShowing) {
            Log.i("AdManager", "InterstitialAD-- 111");
            isShowingAd = true;
            showCallback = null;
            if ( this.interstitialAd != null && this.interstitialAd.isPreloaded()) {
                // A null callback leaves showCallback at the null set above. On the load path, the
                // callback goes to the new listener instead.
                if (interstitialCallback != null) {
                    showCallback = interstitialCallback;
                }
                interstitialAd.showAD(activity);
                Log.i("AdManager", "InterstitialAD-- 1112");
                Log.i("AdManager", "InterstitialAD showAD");
            } else {
                Log.i("AdManager", "InterstitialAD-- 1113");

                loadInterstitialAd(activity, false, interstitialCallback);
            }
        }
    }

    public final void showSecondInterstitialAd(Activity activity, InterstitialCallback interstitialCallback) {
        if (!isShowingAd && !isBusyShowing) {
            isShowingAd = true;
            secondShowCallback = null;
        } else {
            return;
        }
        if ( this.secondInterstitialAd != null && this.secondInterstitialAd.isPreloaded()) {
            // Unlike showInterstitialAd, this stores the callback even when it is null.
            secondShowCallback = interstitialCallback;
            secondInterstitialAd.showAD(activity);
            Log.i("AdManager", "InterstitialAD showAD");
        } else {
            loadSecondInterstitialAd(activity, false, interstitialCallback);
        }
    }
}
