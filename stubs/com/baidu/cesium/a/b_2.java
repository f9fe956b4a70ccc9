// Stand-in for the Baidu device-id SDK's hash result b_2 (SDK not served): the hash words a hasher produced.
package com.baidu.cesium.a;

public final class b_2 {
    public final long[] values;

    private b_2(long[] values) {
        this.values = values;
    }

    public static b_2 a(long[] values) {
        return new b_2(values);
    }
}
