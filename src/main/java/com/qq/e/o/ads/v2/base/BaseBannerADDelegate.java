/*
 * Base for banner delegates. It holds the activity, container, listener, slot index and position
 * id, and a destroy flag that suppresses failure callbacks.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;

public abstract class BaseBannerADDelegate extends BaseADDelegate implements IBannerAD {
    public AdLogInfo adLogInfo;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public BannerADListener mADListener;
    public int mAdIndex;
    public String mAppPosId;
    public boolean isAdDestroy = false;

    public BaseBannerADDelegate(AdInfo adInfo, String str, int i, Activity activity, ViewGroup viewGroup, BannerADListener bannerADListener, int componentType) {
        super(componentType);
        // Fields are set only when ad info, activity and container are all non-null. Otherwise
        // mActivity stays null, so handleAdReqError does nothing.
        if (adInfo != null && activity != null && viewGroup != null) {
            this.mActivity = activity;
            this.mAdContainer = viewGroup;
            this.mADListener = bannerADListener;
            this.mAdIndex = i;
            this.mAppPosId = str;
            this.isAdDestroy = false;
        }
    }

    /**
     * Only sets the flag; nothing is released here.
     */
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
