// Stand-in for the GroMore mediation SDK's value-set helper, which no registry serves: copies a
// ValueSet into the SparseArray form the adapters dispatch on.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {}

    /** An empty array for a null set. */
    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        SparseArray<Object> array = new SparseArray<>();
        if (values != null) {
            for (int key : values.keys()) {
                array.put(key, values.objectValue(key));
            }
        }
        return array;
    }
}
