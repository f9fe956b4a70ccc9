/*
 * Loads and shows a GDT rewarded video for the ad-mediation layer and relays the SDK's callbacks
 * to the app-level RewardVideoADListener. The constructor does all the loading: it checks the sdt
 * and ad type, then requires a non-empty app id and placement id. It then initialises GDTManager,
 * starts a timeout countdown on the main thread, and creates and loads a RewardVideoAD with this
 * object as its listener. Each SDK callback stops if the delegate is destroyed or has no activity.
 * Otherwise it stamps an action code on the shared adLogInfo, notifies mADListener and reports the
 * event through the base class.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.Map;

public class GDTRewardVideoADDelegate extends BaseRewardVideoADDelegate
        implements RewardVideoADListener {
    /**
     * Bounds how long a load may take; onADLoad, onError and destroy each cancel it so the timeout
     * cannot fire after a result.
     */
    private CountDownTimer countDownTimer;
    private RewardVideoAD rewardVideoAD;
    /**
     * Taken from AdInfo and must be 0 for a load to start; it is passed to every report call.
     */
    private final int sdt;

    public GDTRewardVideoADDelegate(AdInfo info, String appPosId, int adType, int adIndex, String orderId, Activity activity, com.qq.e.o.ads.v2.ads.video.RewardVideoADListener listener, int adTimeOut, long expireTimestamp, long adRequestStartTime) {
        super(activity, appPosId, info, adIndex, orderId, listener, adTimeOut, expireTimestamp);
        sdt = info.getSdt();
        // Built once and reused, so each later callback only changes its action code before
        // handing it to the listener.
        adLogInfo = new AdLogInfo(sdt, adType, appPosId, orderId, adRequestStartTime);
        checkAndHandleAdInfo(info, adType);
    }

    /**
     * Any sdt other than 0 or any ad type other than 5 ends in handleAdReqError with no SDK call.
     */
    private void checkAndHandleAdInfo(AdInfo adInfo, int adType) {
        // check sdt
        if (this.sdt != 0) {
            handleAdReqError();
            return;
        }
        // check adt
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo GDT reward video AdInfo : ");
        handleAdParams(adInfo);
    }

    private void handleAdParams(AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        String aid = adInfo.getAi();
        final String pid = adInfo.getAdpi();
        // If either id is empty the request fails through handleAdReqError and nothing is reported
        // as requested.
        if (!TextUtils.isEmpty(aid) && !TextUtils.isEmpty(pid)) {
            adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
            GDTManager.init(mActivity, aid);
            // The timer is built inside a main-thread task so that its callbacks run on the main
            // looper.
            RunUtil.get().mainThread().execute((new Runnable() {
                public void run() {
                    // Counts adTimeout milliseconds with ticks every 1000 ms that are ignored;
                    // with adTimeout 5000, onFinish fires after about 5 s unless a load or error
                    // cancels it first.
                    GDTRewardVideoADDelegate.this.countDownTimer = new CountDownTimer((long) GDTRewardVideoADDelegate.this.adTimeout, 1000L) {
                        public void onTick(long l) {
                        }

                        public void onFinish() {
                            if (GDTRewardVideoADDelegate.this.mADListener != null) {
                                ILog.e("GDT reward video timeout");
                                GDTRewardVideoADDelegate.this.mADListener.onADTimeout();
                                // Clearing the listener before destroy keeps it from getting any
                                // further callbacks after the timeout.
                                GDTRewardVideoADDelegate.this.mADListener = null;
                                GDTRewardVideoADDelegate.this.destroy();
                            }
                            // The timeout is reported even when the listener was already cleared.
                            GDTRewardVideoADDelegate.this.adError(GDTRewardVideoADDelegate.this.mActivity.getApplicationContext(), GDTRewardVideoADDelegate.this.mAppPosId, GDTRewardVideoADDelegate.this.sdt, 5, GDTRewardVideoADDelegate.this.mOrderId, "load timeout");
                        }
                    };
                    GDTRewardVideoADDelegate.this.countDownTimer.start();
                }
            }));
            GDTRewardVideoADDelegate.this.rewardVideoAD = new RewardVideoAD(GDTRewardVideoADDelegate.this.mActivity, pid, GDTRewardVideoADDelegate.this);
            GDTRewardVideoADDelegate.this.rewardVideoAD.loadAD();
            return;
        }

        handleAdReqError();
    }

    /**
     * Empty because loading already starts in the constructor.
     */
    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // When the ad is missing or no longer valid, the call does nothing and the caller gets no
        // signal.
        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            rewardVideoAD.showAD(activity);
        }
    }

    /**
     * Returns false until the RewardVideoAD exists and again after destroy clears it.
     */
    @Override
    public boolean hasShown() {
        boolean hasShown = false;
        if (rewardVideoAD != null) {
            hasShown = rewardVideoAD.hasShown();
        }
        return hasShown;
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        if (rewardVideoAD != null) {
            valid = rewardVideoAD.isValid();
        }
        return valid;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (rewardVideoAD != null) {
            // Dropping the reference makes isValid and hasShown return false from now on.
            rewardVideoAD = null;
        }
    }

    @Override
    public long getExpireTimestamp() {
        // Ignores the expiry passed to the constructor and gives 30 minutes (1,800,000 ms) from
        // now on the elapsedRealtime clock; at 10,000 ms uptime this returns 1,810,000.
        return SystemClock.elapsedRealtime() + 1800000L;
    }

    @Override
    public void onADLoad() {
        // Cancelled before the destroy check, so the timer stops even if the delegate was already
        // destroyed.
        countDownTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADLoad();
            // The listener gets onADLoad and then onSuccess with this delegate's index.
            mADListener.onSuccess(mAdIndex);
        }
        // The download-confirm listener is attached only after a load, and only when the global
        // config asks for it.
        if (HXADConfig.isDownloadConfirm()) {
            rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public void onVideoCached() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(5);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    @Override
    public void onADShow() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    @Override
    public void onADExpose() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
            // Unlike the other callbacks, the show report is sent only when a listener is present.
            adShow(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(7);
            mADListener.onReward(adLogInfo);
        }
        adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    @Override
    public void onVideoComplete() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(6);
            mADListener.onVideoComplete(adLogInfo);
        }

        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    @Override
    public void onADClose() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }

    @Override
    public void onError(AdError adError) {
        countDownTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // The SDK error is rewrapped with the same code and message. The report carries only
            // the code as text, so code 5004 becomes "5004".
            mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId, adError.getErrorCode() + "");
    }
}
