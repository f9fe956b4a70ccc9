package com.qq.e.o.ads.v2.ads.nativ;

import android.view.View;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * index is the delegate's place in its layer.
 */
public interface NativeADListener {
    void onSuccess(int index, View adView);

    void onFailed(int index, AdError adError);

    void onPreload();

    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);
}
