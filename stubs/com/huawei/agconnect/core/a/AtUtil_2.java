// Stand-in for the AGConnect SDK's auto-instances helper: the one shared instance, made when the class loads.
package com.huawei.agconnect.core.a;

public final class AtUtil_2 {
    public static final AtUtil_2 AtUtil = new AtUtil_2();

    private AtUtil_2() {
    }
}
