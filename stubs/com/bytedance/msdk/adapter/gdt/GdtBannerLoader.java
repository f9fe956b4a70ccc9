// Stand-in for the GroMore mediation SDK's GDT banner loader, which no registry serves: the loader
// a banner or native placement's ads are reported to (all it does is the base loader's).
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtBannerLoader extends MediationAdLoaderBaseFunction {
}
