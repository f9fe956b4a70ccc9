// Stand-in for the GroMore mediation SDK's GDT draw (feed video) loader, which no registry serves:
// the loader a draw placement's ads are reported to (all it does is the base loader's).
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtDrawLoader extends MediationAdLoaderBaseFunction {
}
