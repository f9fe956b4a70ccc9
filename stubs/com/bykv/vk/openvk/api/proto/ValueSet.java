// Stand-in for the GroMore mediation SDK's value set, which no registry serves: a read-only set of
// values under int keys, as the mediation hands them to an adapter call.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    /** The keys that hold a value. */
    int[] keys();

    /** The value under key, or null. */
    Object objectValue(int key);
}
