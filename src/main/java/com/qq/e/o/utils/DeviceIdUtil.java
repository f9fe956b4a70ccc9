package com.qq.e.o.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Device ids and strings sent with the SDK's requests (ad SDK and HX currency SDK), read from the
 * platform.
 */
public class DeviceIdUtil {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getSystemType() {
        return "android";
    }

    public static int getSystemApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getCpuInfo() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }

    /** Apps can't read the serial number from Android 10 on; "" then. */
    public static String getSerial(Context context) {
        return "";
    }

    /** A stable id made from the build fingerprint of this device. */
    public static String getDeviceUUID() {
        return UUID.nameUUIDFromBytes((Build.FINGERPRINT + Build.HARDWARE + Build.BOARD).getBytes()).toString();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimOperatorName() == null ? "" : tm.getSimOperatorName();
    }

    public static String getMCC(Context context) {
        String operator = simOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    public static String getMNC(Context context) {
        String operator = simOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String simOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
    }

    /** "width*height" in pixels. */
    public static String getDisplayMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** Total memory in bytes. */
    public static String getPhoneMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return String.valueOf(info.totalMem);
    }

    /** Total internal storage in bytes. */
    public static String getPhoneStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return String.valueOf(statFs.getTotalBytes());
    }

    /** Apps can't read the IMSI from Android 10 on; "" then. */
    public static String getImsi(Context context) {
        return "";
    }

    /** Apps can't read the IMEI from Android 10 on; "" then. */
    public static String getImeiNew(Context context) {
        return "";
    }

    /** The platform's ANDROID_ID; "" when there is none. */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The OAID when there is one, else ANDROID_ID, else a new random id. */
    public static String getDeviceId(Context context, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return UUID.randomUUID().toString();
    }
}
