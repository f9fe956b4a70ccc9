package com.qq.e.o;

/**
 * Minimal stand-in of the ads area's HXADConfig (first-commit file in src/leftout, brought in by
 * the ads helper), written for the HX currency SDK: only the device-id members
 * com.hx.currency calls. The ads area's HXADConfig replaces this file.
 */
public class HXADConfig {
    private static String IMEI = "";
    private static String OA_ID = "";
    private static String IMSI = "";

    public static String getIMEI() {
        return IMEI;
    }

    public static void setIMEI(String imei) {
        IMEI = imei;
    }

    public static String getOaId() {
        return OA_ID;
    }

    public static String getIMSI() {
        return IMSI;
    }

    public static void setIMSI(String imsi) {
        IMSI = imsi;
    }
}
