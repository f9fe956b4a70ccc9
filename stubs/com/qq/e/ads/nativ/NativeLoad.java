// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: what the native
// loads (express and self-rendered) share: the placement, the winning bid's payload under server
// bidding, the video length limits, and the request whose answer the network (adnetwork.AdNetworks)
// decides.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import adnetwork.AdNetworks;

abstract class NativeLoad {
    protected final Context context;
    protected final String posId;
    /** The winning bid's payload under server bidding, else null. */
    protected final String adm;
    private int minVideoDuration;
    private int maxVideoDuration;

    NativeLoad(Context context, String posId, String adm) {
        this.context = context;
        this.posId = posId;
        this.adm = adm;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    /** Asks the network for count ads: onFill with a fill, onNoFill with its error otherwise. */
    protected final void request(final int count) {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                onFill(count);
            }
        }, new Runnable() {
            @Override
            public void run() {
                onNoFill(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
            }
        });
    }

    abstract void onFill(int count);

    abstract void onNoFill(AdError error);
}
