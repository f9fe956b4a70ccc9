// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: what a
// self-rendered native ad reports once bound to the app's views.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
