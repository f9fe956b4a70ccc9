/*
 * Holds the shared request context for reward video ad delegates and their common failure path.
 * The constructor stores the listener and request fields. It keeps the activity and ad info only
 * when both are non-null, and otherwise reports a failure at once. destroy only raises
 * isAdDestroy, and handleAdReqError checks that flag when its main-thread task runs, so a delegate
 * destroyed before then sends no failure callback.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

/**
 * @description: 激励视频广告基类
 */
public abstract class BaseRewardVideoADDelegate extends BaseADDelegate implements IRewardVideoAD {

    public RewardVideoADListener mADListener;
    public Activity mActivity;
    public AdInfo mAdInfo;
    public int mAdIndex;
    public String mOrderId;
    public boolean isAdDestroy;
    public String mAppPosId;
    public AdLogInfo adLogInfo;
    public long adTimeout;

    public BaseRewardVideoADDelegate(Activity activity, String posId, AdInfo adInfo, int index, String orderId,
                                     RewardVideoADListener adListener, int userActionSetId, long timeout) {
        super(userActionSetId);
        mAdIndex = index;
        mOrderId = orderId;
        mAppPosId = posId;
        adTimeout = timeout;
        isAdDestroy = false;
        mADListener = adListener;
        // On this path mActivity and mAdInfo are still null when the posted task runs, so the
        // adError report is skipped and the listener only gets onFailed with code 200003.
        if (adInfo == null || activity == null) {
            handleAdReqError();
            return;
        }
        mActivity = activity;
        mAdInfo = adInfo;
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }


    public void handleAdReqError() {
        // Posting to the main thread delivers onFailed there, and the flag is read when the task
        // runs rather than now, so a destroy() in between suppresses it.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (!isAdDestroy) {
                    if (mActivity != null && mAdInfo != null) {
                        adError(mActivity.getApplicationContext(),
                                mAppPosId,
                                mAdInfo.getSdt(),
                                5,
                                mOrderId,
                                "200003");
                    }
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(200003, "get ad info error."));
                    }
                }
            }
        });
    }
}
