/*
 * Base for interstitial delegates. It holds the activity, listener, slot index, position id and a
 * timeout for subclasses, plus a destroy flag that suppresses failure callbacks.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;

public abstract class BaseInterstitialADDelegate extends BaseADDelegate implements IInterstitialAD {
    public AdLogInfo adLogInfo;
    public Activity mActivity;
    public InterstitialADListener mADListener;
    public int mAdIndex;
    public String mAppPosId;
    public long adTimeout;
    public boolean isAdDestroy = false;

    public BaseInterstitialADDelegate(AdInfo adInfo, String str, int i, Activity activity, InterstitialADListener interstitialADListener, int componentType, long j) {
        super(componentType);
        // Fields, including adTimeout, are set only when ad info and activity are non-null.
        // Otherwise mActivity stays null and handleAdReqError does nothing.
        if (adInfo != null && activity != null) {
            this.mActivity = activity;
            this.mADListener = interstitialADListener;
            this.mAdIndex = i;
            this.mAppPosId = str;
            this.adTimeout = j;
            this.isAdDestroy = false;
        }
    }

    public void destroy() {
        this.isAdDestroy = true;
    }

    /**
     * Notifies the listener with code 200003 and the slot index, but sends no error log.
     */
    public void handleAdReqError() {
        if (!this.isAdDestroy && this.mActivity != null && this.mADListener != null) {
            this.mADListener.onFailed(this.mAdIndex, new AdError(200003, "get ad info error."));
        }
    }
}
