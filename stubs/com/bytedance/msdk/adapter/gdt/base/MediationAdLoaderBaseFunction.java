// Stand-in for the GroMore mediation SDK's adapter loader base, which no registry serves: the
// loader one placement's ads come from, whether they were bought by server bidding, and how the
// load ended (the ad it gave, or the failure).
package com.bytedance.msdk.adapter.gdt.base;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public abstract class MediationAdLoaderBaseFunction {
    /** True when the mediation server ran the auction and handed the adapter the winning adm. */
    protected boolean serverBidding;
    /** True when the app's client compares the network's price itself. */
    protected boolean clientBidding;
    /** True when the network is bid by price levels. */
    protected boolean multiBidding;
    /** The network's placement id for this load. */
    protected String adnId;
    /** The winning bid's payload under server bidding, else null. */
    protected String adm;

    /** The load's outcome: the ad and its slot, or the failure code and message. */
    protected Object loadedAd;
    protected MediationAdSlotValueSet loadedSlot;
    protected int failCode;
    protected String failMessage;
    protected boolean failNotified;

    public boolean isServerBidding() {
        return serverBidding;
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public String getAdnId() {
        return adnId;
    }

    public String getAdm() {
        return adm;
    }

    public void notifyAdSuccess(Object ad, MediationAdSlotValueSet slot) {
        loadedAd = ad;
        loadedSlot = slot;
    }

    public void notifyAdFailed(int code, String message) {
        loadedAd = null;
        failCode = code;
        failMessage = message;
        failNotified = true;
    }

    /** True once the adapter told the mediation the load failed. */
    public boolean hasNotifyFail() {
        return failNotified;
    }
}
