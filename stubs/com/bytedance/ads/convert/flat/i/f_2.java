// Stand-in for the ByteDance convert SDK's click-id source (not served): where a click id was read from.
package com.bytedance.ads.convert.flat.i;

public enum f_2 {
    APK
}
