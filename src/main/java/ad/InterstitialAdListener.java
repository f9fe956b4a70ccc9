package ad;

import ads.AdManager;
import ads.ReportHelper;

import android.app.Activity;
import android.util.Log;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * Listener for one of two interstitial slots: type 0 uses the first slot's flag and callback, any
 * other value the second's. The slot callback is notified before this request's own callback, and
 * both may fire.
 */
public final class InterstitialAdListener implements InterstitialADListener {
    public final int type;
    public final AdManager work;
    public final InterstitialCallback callback;
    public final Activity activity;

    public InterstitialAdListener(AdManager work, InterstitialCallback callback, Activity activity, int type) {
        this.type = type;
        this.work = work;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onADReceive() {
        // Every callback except onADClicked clears this slot's requesting flag.
        switch (type) {
            case 0:
                work.interstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onADReceive");
                return;
            default:
                work.secondInterstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onADReceive");

        }
    }

    @Override
    public void onSuccess(int scene) {

        switch (type) {
            case 0:
                work.interstitialRequested = false;
                return;
            default:
                work.secondInterstitialRequested = false;

        }
    }

    @Override
    public void onADPresent(AdLogInfo item) {

        switch (type) {
            case 0:
                work.interstitialRequested = false;
                ReportHelper.targetPlatform = item.getSdkType();
                ReportHelper.reportShow(item.getEcpm(), false);
                AdLogSender.send(item, null);
                InterstitialCallback callback = work.showCallback;
                if (callback != null) {
                    item.getEcpm();
                    callback.onShow();
                }
                InterstitialCallback callback1 = this.callback;
                if (callback1 != null) {
                    item.getEcpm();
                    callback1.onShow();
                }
                Log.i("AdManager", "InterstitialAD onADPresent");
                // isShowingAd is static, so both slots and every AdManager share it.
                AdManager.isShowingAd = true;
                return;
            default:
                work.secondInterstitialRequested = false;
                ReportHelper.targetPlatform = item.getSdkType();
                ReportHelper.reportShow(item.getEcpm(), false);
                AdLogSender.send(item, null);
                InterstitialCallback callback2 = work.secondShowCallback;
                if (callback2 != null) {
                    item.getEcpm();
                    callback2.onShow();
                }
                InterstitialCallback callback3 = this.callback;
                if (callback3 != null) {
                    item.getEcpm();
                    callback3.onShow();
                }
                Log.i("AdManager", "InterstitialAD onADPresent");
                AdManager.isShowingAd = true;

        }
    }

    @Override
    public void onADClicked(AdLogInfo item) {

        switch (type) {
            case 0:
                ReportHelper.targetPlatform = item.getSdkType();
                ReportHelper.reportClick();
                AdLogSender.send(item, null);
                Log.i("AdManager", "InterstitialAD onADClicked");
                return;
            default:
                ReportHelper.targetPlatform = item.getSdkType();
                ReportHelper.reportClick();
                AdLogSender.send(item, null);
                Log.i("AdManager", "InterstitialAD onADClicked");

        }
    }

    @Override
    public void onADClosed(AdLogInfo item) {

        switch (type) {
            case 0:
                work.interstitialRequested = false;
                // Closing uploads the log but records no stats, unlike show and click.
                AdLogSender.send(item, null);
                AdManager.isShowingAd = false;
                InterstitialCallback callback4 = work.showCallback;
                if (callback4 != null) {
                    callback4.onClosed();
                }
                InterstitialCallback callback5 = callback;
                if (callback5 != null) {
                    callback5.onClosed();
                }
                // Reloads the same slot after callbacks run, with true as the second argument.
                work.loadInterstitialAd(activity, true, null);
                Log.i("AdManager", "InterstitialAD onADClose");
                return;
            default:
                work.secondInterstitialRequested = false;
                AdLogSender.send(item, null);
                AdManager.isShowingAd = false;
                InterstitialCallback callback6 = work.secondShowCallback;
                if (callback6 != null) {
                    callback6.onClosed();
                }
                InterstitialCallback callback7 = callback;
                if (callback7 != null) {
                    callback7.onClosed();
                }
                work.loadSecondInterstitialAd(activity, true, null);
                Log.i("AdManager", "InterstitialAD onADClose");

        }
    }

    @Override
    public void onADTimeout() {

        // Timeout reports failure but leaves isShowingAd unchanged, unlike onFailed.
        switch (type) {
            case 0:
                work.interstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onADTimeout");
                InterstitialCallback callback = work.showCallback;
                if (callback != null) {
                    callback.onFailed();
                }
                InterstitialCallback callback1 = this.callback;
                if (callback1 != null) {
                    callback1.onFailed();
                    return;
                }
                return;
            default:
                work.secondInterstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onADTimeout");
                InterstitialCallback callback2 = work.secondShowCallback;
                if (callback2 != null) {
                    callback2.onFailed();
                }
                InterstitialCallback callback3 = this.callback;
                if (callback3 != null) {
                    callback3.onFailed();

                }
        }
    }

    @Override
    public void onFailed(int eCode, AdError adError) {

        switch (type) {
            case 0:
                work.interstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                // Error 200013 leaves isShowingAd as it is; every other error clears it.
                if (adError.getErrorCode() != 200013) {
                    AdManager.isShowingAd = false;
                }
                InterstitialCallback callback = work.showCallback;
                if (callback != null) {
                    callback.onFailed();
                }
                InterstitialCallback callback1 = this.callback;
                if (callback1 != null) {
                    callback1.onFailed();
                    return;
                }
                return;
            default:
                work.secondInterstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                if (adError.getErrorCode() != 200013) {
                    AdManager.isShowingAd = false;
                }
                InterstitialCallback callback2 = work.secondShowCallback;
                if (callback2 != null) {
                    callback2.onFailed();
                }
                InterstitialCallback callback3 = this.callback;
                if (callback3 != null) {
                    callback3.onFailed();

                }
        }
    }

    @Override
    public void onPreload() {

        switch (type) {
            case 0:
                Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告1 onPreload");
                work.interstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onPreload");
                return;
            default:
                Log.i("AdManager", "InterstitialAD-new 准备加载插屏广告5onPreload");
                work.secondInterstitialRequested = false;
                Log.i("AdManager", "InterstitialAD onPreload");

        }
    }
}
