package listener;

import android.app.Activity;
import android.util.Log;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

import ad.AdLogSender;
import ads.AdManager;
import ads.ReportHelper;

/**
 * Listener of the spare interstitial slot (scene 9): every answer clears the slot's request flag;
 * a show or close updates the shared show guard and is logged, and a close preloads the next one.
 */
public final class AdEventListener implements InterstitialADListener {
    public final AdManager manager;
    public final Activity activity;
    public final int scene;
    public final boolean preload;

    public AdEventListener(AdManager manager, Activity activity, int scene, boolean preload) {
        this.manager = manager;
        this.activity = activity;
        this.scene = scene;
        this.preload = preload;
    }

    @Override
    public void onSuccess(int index) {
        manager.spareInterstitialFlag = false;
    }

    @Override
    public void onFailed(int index, AdError adError) {
        manager.spareInterstitialFlag = false;
        Log.i("AdManager", "InterstitialAD spare onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
        if (adError.getErrorCode() != 200013) {
            AdManager.isShowingAd = false;
        }
    }

    @Override
    public void onADReceive() {
        manager.spareInterstitialFlag = false;
    }

    @Override
    public void onPreload() {
        manager.spareInterstitialFlag = false;
    }

    @Override
    public void onADPresent(AdLogInfo adLogInfo) {
        ReportHelper.targetPlatform = adLogInfo.getSdkType();
        ReportHelper.reportShow(adLogInfo.getEcpm(), preload);
        AdLogSender.send(adLogInfo, null);
        AdManager.isShowingAd = true;
    }

    @Override
    public void onADClicked(AdLogInfo adLogInfo) {
        ReportHelper.targetPlatform = adLogInfo.getSdkType();
        ReportHelper.reportClick();
        AdLogSender.send(adLogInfo, null);
    }

    @Override
    public void onADClosed(AdLogInfo adLogInfo) {
        AdLogSender.send(adLogInfo, null);
        AdManager.isShowingAd = false;
        manager.preloadSpareInterstitialAd(activity);
    }

    @Override
    public void onADTimeout() {
        manager.spareInterstitialFlag = false;
    }
}
