// Stand-in for the GroMore mediation SDK's adapter function type, which no registry serves: one adapter object the mediation drives.
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface AdnAdapterBaseFunction {
}
