package com.qq.e.o;

/**
 * Minimal stand-in of the ads area's HXADConfig (first-commit file in src/leftout, brought in by
 * the ads helper), written for the HX currency SDK: only the members com.hx.currency calls (device
 * ids, the ads switch, on by default). The ads area's HXADConfig replaces this file.
 */
public class HXADConfig {
    private static String IMEI = "";
    private static String OA_ID = "";
    private static String IMSI = "";
    private static boolean AD_OPEN = true;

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

    public static boolean isAdOpen() {
        return AD_OPEN;
    }
}
