/*
 * Base for fullscreen video delegates. It keeps the ad info and order id so that its failure path
 * can send an error log before notifying the listener. handleAdReqError runs on the main thread.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {
    public AdLogInfo adLogInfo;
    public Activity mActivity;
    public AdInfo mAdInfo;
    public int mAdIndex;
    public String mOrderId;
    public String mAppPosId;
    public FullscreenVideoADListener mADListener;
    public boolean isAdDestroy = false;

    public BaseFullscreenVideoADDelegate(Activity activity, String str, AdInfo adInfo, int i, String str2, FullscreenVideoADListener fullscreenVideoADListener, int componentType) {
        super(componentType);
        // A null activity or an empty order id triggers the failure path at once and leaves all
        // fields unset. The posted runnable then sees a null mActivity and does nothing.
        if (activity == null || TextUtils.isEmpty(str2)) {
            handleAdReqError();
            return;
        }
        this.mActivity = activity;
        this.mAdInfo = adInfo;
        this.mAdIndex = i;
        this.mOrderId = str2;
        this.mAppPosId = str;
        this.isAdDestroy = false;
        this.mADListener = fullscreenVideoADListener;
    }

    public void destroy() {
        this.isAdDestroy = true;
    }

    public void handleAdReqError() {
        // Posted to the main thread so the listener runs there. The destroy flag and activity are
        // checked when the runnable runs, not when it is posted.
        RunUtil.get().mainThread().execute(new Runnable() {
            public void run() {
                if (!BaseFullscreenVideoADDelegate.this.isAdDestroy && BaseFullscreenVideoADDelegate.this.mActivity != null) {
                    // Logs an error with position type 7 and error code "200003", taking the
                    // platform from mAdInfo, so mAdInfo must be non-null whenever mActivity is
                    // set.
                    BaseFullscreenVideoADDelegate.this.adError(BaseFullscreenVideoADDelegate.this.mActivity.getApplicationContext(), BaseFullscreenVideoADDelegate.this.mAppPosId, BaseFullscreenVideoADDelegate.this.mAdInfo.getSdt(), 7, BaseFullscreenVideoADDelegate.this.mOrderId, "200003");
                    if (BaseFullscreenVideoADDelegate.this.mADListener != null) {
                        BaseFullscreenVideoADDelegate.this.mADListener.onFailed(BaseFullscreenVideoADDelegate.this.mAdIndex, new AdError(200003, "get ad info error."));
                    }
                }
            }
        });
    }
}
