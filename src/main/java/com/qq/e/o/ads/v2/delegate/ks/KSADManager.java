package com.qq.e.o.ads.v2.delegate.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.ILog;

/**
 * Sets the Kuaishou SDK up once per process with the first app id it is given.
 */
public final class KSADManager {
    private static KSADManager instance;

    private KSADManager() {
    }

    public static KSADManager getInstance(Context context, String appId) {
        if (instance == null) {
            synchronized (KSADManager.class) {
                if (instance == null) {
                    boolean ok = KsAdSDK.init(context, new SdkConfig.Builder()
                            .appId(appId)
                            .debug(HXADConfig.isLogger())
                            .build());
                    ILog.i("KS SDK init " + (ok ? "success" : "failed"));
                    KsAdSDK.setPersonalRecommend(HXADConfig.isPersonalizedSwitch());
                    instance = new KSADManager();
                }
            }
        }
        return instance;
    }

    public static void setPersonalizedState(boolean personalized) {
        KsAdSDK.setPersonalRecommend(personalized);
    }
}
