// Stand-in for the GroMore mediation SDK's adapter loader base, which no registry serves: the
// loader one placement's ads come from, and whether they were bought by server bidding.
package com.bytedance.msdk.adapter.gdt.base;

public abstract class MediationAdLoaderBaseFunction {
    /** True when the mediation server ran the auction and handed the adapter the winning adm. */
    protected boolean serverBidding;

    public boolean isServerBidding() {
        return serverBidding;
    }
}
