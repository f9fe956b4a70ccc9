// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. Reports the version of the SDK linked in, here the stand-in's own.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private static final String VERSION = "stand-in";

    public static String getIntegrationSDKVersion() {
        return VERSION;
    }
}
