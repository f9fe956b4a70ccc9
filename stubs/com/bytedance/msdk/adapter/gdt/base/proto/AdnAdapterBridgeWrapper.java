// Stand-in for the GroMore mediation SDK's bridge helper, which no registry serves: the mediation
// passes its callbacks as plain objects; this views one as a function, and wraps the mediation's bridge
// object as an adapter function.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper implements AdnAdapterBaseFunction {
    /** The mediation's own bridge object. */
    public final Object bridge;

    public AdnAdapterBridgeWrapper(Object bridge) {
        this.bridge = bridge;
    }

    /** The object as a function, or null when it is none. */
    public static Function covertToFunction(Object object) {
        return object instanceof Function ? (Function) object : null;
    }
}
