// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. Loads self-rendered native ads; the network's answer (adnetwork.AdNetworks) decides.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD extends NativeLoad {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String adm) {
        super(context, posId, adm);
        this.listener = listener;
    }

    public void loadData(int count) {
        request(count);
    }

    @Override
    void onFill(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new UnifiedADData(posId, adm != null));
        }
        listener.onADLoaded(ads);
    }

    @Override
    void onNoFill(AdError error) {
        listener.onNoAD(error);
    }
}
