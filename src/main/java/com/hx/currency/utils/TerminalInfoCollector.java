/*
 * Builds and caches one static TerminalInfo describing the device, the app and the network.
 * getTerminalInfo fills it on first use, and fillTerminalInfo gathers hardware fields (resetting
 * them to fixed defaults if any getter throws), a first-run flag, the package name saved in
 * preferences, version strings, the network type, and identifiers from HXADConfig and
 * DeviceIdUtil. initDeviceId writes the device-id field into the same instance, so getTerminalInfo
 * must have run first or it throws NullPointerException. The IMEI and IMSI are cached in
 * HXADConfig after their first non-empty lookup.
 */
package com.hx.currency.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.TerminalInfo;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.DeviceIdUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.io.IOException;

public class TerminalInfoCollector {

    /**
     * Filled once, then returned as-is by getTerminalInfo for the rest of the process.
     */
    private static TerminalInfo terminalInfo;

    public static TerminalInfo getTerminalInfo(Context context) {
        if (null == terminalInfo) {
            fillTerminalInfo(context);
        }
        return terminalInfo;
    }

    private static void fillTerminalInfo(Context context) {
        if (null == terminalInfo) {
            terminalInfo = new TerminalInfo();
        }
        // Any exception in one of these getters resets all nine fields to defaults, including
        // those already set. For example, if getCpuInfo throws, hm, ht and bnd are cleared to "".
        try {
            terminalInfo.setHm(Build.PRODUCT);
            terminalInfo.setHt(DeviceIdUtil.getPhoneModel());
            terminalInfo.setBnd(DeviceIdUtil.getPhoneBrand());
            terminalInfo.setOs(DeviceIdUtil.getSystemType());
            terminalInfo.setApiv(DeviceIdUtil.getSystemApiVersion());
            terminalInfo.setLang(DeviceIdUtil.getSystemLanguage());
            terminalInfo.setTz(DeviceIdUtil.getSystemTimeZone());
            terminalInfo.setCpu(DeviceIdUtil.getCpuInfo());
            terminalInfo.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            terminalInfo.setHm("");
            terminalInfo.setHt("");
            terminalInfo.setBnd("");
            terminalInfo.setOs("android");
            terminalInfo.setApiv(1);
            terminalInfo.setLang("");
            terminalInfo.setTz("");
            terminalInfo.setCpu("");
            terminalInfo.setOv("android");
        }
        // "1" only when isFirstRun creates the lock file during this fill.
        terminalInfo.setIsn(isFirstRun(context) ? "1" : "0");
        // The package name is stored in preferences under a fixed key the first time, and later
        // fills read the stored value.
        String pkg = Utils.getString(context, "YV92X2FwcF9wa2c=");
        if (TextUtils.isEmpty(pkg)) {
            pkg = context.getPackageName();
            Utils.setString(context, "YV92X2FwcF9wa2c=", pkg);
        }
        terminalInfo.setPkg(pkg);
        terminalInfo.setApv("" + getVersionCode(context));
        terminalInfo.setSvm("10.6.4.3");
        terminalInfo.setSv(HXCurrencySDK.getSdkVersion());
        terminalInfo.setNt(getNetworkType(context));
        terminalInfo.setEi(getImei(context));
        terminalInfo.setSi(getImsi(context));
        terminalInfo.setUa(DeviceIdUtil.getUserAgent(context));
        terminalInfo.setOaid(HXADConfig.getOaId());
        terminalInfo.setSl(DeviceIdUtil.getSerial(context));
        terminalInfo.setUd(DeviceIdUtil.getDeviceUUID());
        terminalInfo.setSon(DeviceIdUtil.getSimOperatorName(context));
        terminalInfo.setMcc(DeviceIdUtil.getMCC(context));
        terminalInfo.setMnc(DeviceIdUtil.getMNC(context));
        terminalInfo.setDm(DeviceIdUtil.getDisplayMetrics(context));
        terminalInfo.setMem(DeviceIdUtil.getPhoneMemory(context));
        terminalInfo.setStg(DeviceIdUtil.getPhoneStorage());
    }

    /**
     * The HXADConfig cache is used first; only when it is empty is DeviceIdUtil queried, and only
     * a non-empty result is cached, so a failed lookup is tried again on the next call.
     */
    public static String getImsi(Context context) {
        String imei = HXADConfig.getIMSI();
        if (imei.isEmpty()) {
            imei = DeviceIdUtil.getImsi(context);
            if (!imei.isEmpty()) {
                HXADConfig.setIMSI(imei);
            }
        }
        return imei;
    }

    public static String getImei(Context context) {
        String imei = HXADConfig.getIMEI();
        if (imei.isEmpty()) {
            imei = DeviceIdUtil.getImeiNew(context);
            if (!imei.isEmpty()) {
                HXADConfig.setIMEI(imei);
            }
        }
        return imei;
    }

    /**
     * Any failure, including a missing package, yields 0.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    /**
     * Returns true only the first time for each key, because it sets the stored flag at that
     * point. The first call with "k" returns true and every later call returns false.
     */
    public static boolean checkAndMarkOnce(Context context, String key) {
        boolean firstOpen = Utils.getBoolean(context, key);
        if (firstOpen) {
            return false;
        } else {
            Utils.setBoolean(context, key, true);
            return true;
        }
    }

    /**
     * Order of preference: a non-empty oaid argument, then the Downloads copy, then the private
     * files copy, then a fresh id from DeviceIdUtil, which is saved to both places. A non-empty
     * argument is used without being saved. Because the saves never overwrite, the first stored id
     * stays in place.
     */
    public static void initDeviceId(Context context, String oaid, String deviceKey) {
        if (TextUtils.isEmpty(oaid)) {
            oaid = DatFileStorage.readFromDownloads(context, deviceKey);
            if ("".equals(oaid)) {
                oaid = DatFileStorage.readFromFilesDir(context, deviceKey);
                if ("".equals(oaid)) {
                    oaid = DeviceIdUtil.getDeviceId(context, HXADConfig.getOaId());
                    DatFileStorage.saveToFilesDir(context, deviceKey, oaid);
                    DatFileStorage.saveToDownloads(context, deviceKey, oaid);
                }
            }
        }
        terminalInfo.setDvid(oaid);
    }

    /**
     * True only when this call creates the lock file. If the file exists it returns false; if
     * creation throws, a preferences flag under a fixed key decides instead.
     */
    private static boolean isFirstRun(Context context) {
        boolean b = false;
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "currency_user_identifier.lock");
        if (!file.exists()) {
            try {
                b = file.createNewFile();
            } catch (IOException e) {
                b = checkAndMarkOnce(context, "currency_user_identifier");
                e.printStackTrace();
            }
        }
        return b;
    }

    // 网络类型: 1=2G, 2=3G, 3=WiFi, 4=未知, 5=4G, 6=5G, 0=其他连接
    @SuppressLint("MissingPermission")
    public static byte getNetworkType(Context context) {
        // 4 means unknown and is what every early exit returns.
        byte type = 4;
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == conMan) {
            return type;
        }
        // Without READ_PHONE_STATE even a WiFi connection is reported as 4.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            NetworkInfo networkInfo = conMan.getActiveNetworkInfo();
            if (null == networkInfo) {
                return type;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (null == tm) {
                    return type;
                }
                int networkType;
                try {
                    networkType = tm.getNetworkType();
                } catch (Exception e) {
                    ILog.e("读取手机数据网络类型出错");
                    return type;
                }
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        type = 4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        type = 1;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        type = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = 5;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        type = 6;
                        break;
                    // IWLAN is counted as 5, the same as LTE.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        type = 5;
                        break;
                    // Codes not listed above are passed through as raw TelephonyManager numbers
                    // cast to byte.
                    default:
                        type = (byte) networkType;
                        break;
                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = 3;
            } else {
                // Any other active connection type gives 0.
                type = 0;
            }
        } else {
            ILog.e("没有权限无法读取手机数据网络类型");
        }
        return type;
    }
}
