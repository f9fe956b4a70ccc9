package com.qq.e.o.ads.v2.ads.banner;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * index is the delegate's place in its layer.
 */
public interface BannerADListener {
    void onSuccess(int index);

    void onFailed(int index, AdError adError);

    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);
}
