package com.qq.e.o.ads.v2.delegate.tobid;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.ILog;
import com.windmill.sdk.WindMillAd;

/**
 * Starts the ToBid (WindMill) SDK once per process with the first app id it is given.
 */
public final class ToBidAdManagerHolder {
    private static boolean started;

    private ToBidAdManagerHolder() {
    }

    public static synchronized void initSDK(Context context, String appId) {
        if (started) {
            return;
        }
        WindMillAd ads = WindMillAd.sharedAds();
        ads.setPersonalizedAdvertisingOn(HXADConfig.isPersonalizedSwitch());
        started = ads.startWithAppId(context, appId);
        ILog.i("ToBid SDK init " + (started ? "success" : "failed"));
    }

    public static void setPersonalizedState(boolean personalized) {
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(personalized);
    }
}
