/*
 * Base for splash ad delegates. The constructor keeps the position id, activity, container and
 * listener only when ad info, activity and container are all non-null. destroy raises a flag that
 * handleAdReqError checks before it tells the listener no ad is available.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * @description: 开屏广告基类
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate implements ISplashAD {

    public SplashADListener mADListener;

    public Activity mActivity;
    public ViewGroup mAdContainer;
    public boolean isAdDestroy;
    public AdLogInfo adLogInfo;
    public String mAppPosId;

    public BaseSplashADDelegate(AdInfo adInfo, String posId, Activity activity, ViewGroup adContainer,
                                SplashADListener adListener, int userActionSetId) {
        super(userActionSetId);
        // Returning here leaves every field unset, listener included, so a later handleAdReqError
        // has nothing to notify.
        if (adInfo == null || activity == null || adContainer == null) {
            return;
        }
        mAppPosId = posId;
        mActivity = activity;
        mAdContainer = adContainer;
        mADListener = adListener;
        isAdDestroy = false;
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }


    public void handleAdReqError() {
        // Runs on the calling thread, and only when the constructor stored the activity and a
        // listener, so callers decide which thread onNoAD arrives on.
        if (!isAdDestroy && mActivity != null && mADListener != null) {
            mADListener.onNoAD(new AdError(200003, "get ad info error."));

        }
    }
}
