// Stand-in for the GroMore mediation SDK's GDT native loader, which no registry serves: the
// mediation's bridge function of each loaded ad (it keeps what each ad reports) and the load's ads.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
    /** What the loaded ads reported, in order. */
    public final List<Object> reported = new ArrayList<>();

    /** A new bridge function for one loaded ad. */
    public Function getGMBridge() {
        return value -> {
            reported.add(value);
            return null;
        };
    }

    public void notifyAdSuccess(List ads) {
        notifyAdSuccess(ads, null);
    }
}
