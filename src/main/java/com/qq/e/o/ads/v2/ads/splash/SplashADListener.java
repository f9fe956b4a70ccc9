package com.qq.e.o.ads.v2.ads.splash;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

public interface SplashADListener {
    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADSkip(AdLogInfo adLogInfo);

    void onADTimeOver(AdLogInfo adLogInfo);

    void onNoAD(AdError adError);
}
