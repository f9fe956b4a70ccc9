package com.qq.e.o.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.model.TInfo;

/**
 * The terminal info sent with ad requests: device, network, app and the ids stored by HXSdk.initSDK.
 */
public class TInfoUtil {
    /** Network types: none, wifi, mobile. */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** Built on every call, so the ids stored by the latest initSDK are in it. */
    public static TInfo getTInfo(Context context) {
        TInfo tInfo = new TInfo();
        try {
            tInfo.setHm(Build.PRODUCT);
            tInfo.setHt(Build.MODEL);
            tInfo.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            tInfo.setHm("");
            tInfo.setHt("");
            tInfo.setOv("android");
        }
        tInfo.setAid(Utils.getString(context, "YV92X2FpZA=="));
        tInfo.setCh(Utils.getString(context, "YV92X2No"));
        tInfo.setCid(Utils.getString(context, "YV92X2Nw"));
        tInfo.setEi(getPhoneImei(context));
        tInfo.setSi(getPhoneImsi(context));
        tInfo.setNt(getNetworkType(context));
        tInfo.setPkg(context.getPackageName());
        tInfo.setApv(getPackageVersionCode(context) + "");
        tInfo.setSvm("10.6.4.3");
        return tInfo;
    }

    /** The IMEI the app handed to HXADConfig ("" while personalized ads are off). */
    public static String getPhoneImei(Context context) {
        return HXADConfig.getIMEI();
    }

    public static String getPhoneImsi(Context context) {
        return HXADConfig.getIMSI();
    }

    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NETWORK_NONE;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
        } catch (Exception e) {
            ILog.p(e);
            return NETWORK_NONE;
        }
    }

    public static int getPackageVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            ILog.p(e);
            return 0;
        }
    }

    /** True the first time flag is asked about on this install, false afterwards. */
    public static boolean isNewUser(Context context, String flag) {
        SharedPreferences sp = Utils.getSPByName(context, "hx_ad_new_user");
        if (sp.getBoolean(flag, false)) {
            return false;
        }
        sp.edit().putBoolean(flag, true).apply();
        return true;
    }
}
