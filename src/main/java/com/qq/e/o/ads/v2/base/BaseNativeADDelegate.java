/*
 * Base for native ad delegates. It holds the activity, an optional container, the listener, slot
 * index and position id, plus a destroy flag that suppresses failure callbacks.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;

public abstract class BaseNativeADDelegate extends BaseADDelegate implements INativeAD {
    public AdLogInfo adLogInfo;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public NativeADListener mADListener;
    public int mAdIndex;
    public String mAppPosId;
    public boolean isAdDestroy = false;

    public BaseNativeADDelegate(AdInfo adInfo, String str, int i, Activity activity, ViewGroup viewGroup, NativeADListener nativeADListener, int componentType) {
        super(componentType);
        // Unlike the banner base, the container is not required here and may stay null. A null ad
        // info or activity leaves every field unset.
        if (adInfo != null && activity != null) {
            this.mActivity = activity;
            this.mAdContainer = viewGroup;
            this.mADListener = nativeADListener;
            this.mAdIndex = i;
            this.mAppPosId = str;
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
