// Stand-in for the GroMore mediation SDK's ad bridge base, which no registry serves: the mediation's function that hears one ad's events.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public abstract class MediationBaseAdBridge implements AdnAdapterBaseFunction {
    public Function mGMAd;
}
