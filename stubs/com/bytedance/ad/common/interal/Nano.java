// Stand-in for the ByteDance convert SDK's native bridge: n() is the native call of library "n" that reads the inode values.
package com.bytedance.ad.common.interal;

public final class Nano {
    public native int[] n();
}
