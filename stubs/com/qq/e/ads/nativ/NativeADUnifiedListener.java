// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: what a self-rendered
// native load answers.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
