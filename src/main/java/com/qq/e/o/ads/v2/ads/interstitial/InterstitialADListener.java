package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * index is the delegate's place in its layer.
 */
public interface InterstitialADListener {
    void onSuccess(int index);

    void onFailed(int index, AdError adError);

    void onADReceive();

    void onPreload();

    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);

    void onADTimeout();
}
