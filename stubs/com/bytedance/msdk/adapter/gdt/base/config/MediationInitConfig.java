// Stand-in for the GroMore mediation SDK's adapter init config, which no registry serves: the callback that hears the adapter's init events.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function initCallback;

    public MediationInitConfig(Function initCallback) {
        this.initCallback = initCallback;
    }

    public Function getInitCallback() {
        return initCallback;
    }
}
