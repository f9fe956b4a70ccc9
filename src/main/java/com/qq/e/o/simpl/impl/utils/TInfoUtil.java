/*
 * Lazily builds a single TInfo on the first getTInfo call and keeps it in a static field. It draws
 * on Build constants, the context's display metrics and helper lookups. Every later call returns
 * that same object and ignores its context, so the values reflect the device state at the first
 * call only.
 */
package com.qq.e.o.simpl.impl.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.qq.e.o.utils.DeviceIdUtil;
import com.qq.e.o.utils.Utils;

public class TInfoUtil {

    private static TInfo cachedInfo;

    private static void populateInfo(Context context) {
        try {
            // The object is created before the Build reads, so the catch block below always has an
            // instance to write into. Brand is not reset there.
            cachedInfo = new TInfo();
            cachedInfo.setBn(Build.BRAND);
            cachedInfo.setHm(Build.PRODUCT);
            cachedInfo.setHt(Build.MODEL);
            cachedInfo.setOv(Build.VERSION.RELEASE);
        } catch (Exception e) {
            cachedInfo.setHm("");
            cachedInfo.setHt("");
            cachedInfo.setOv("android");
        }
        cachedInfo.setOs(0);
        // Width and height are read once, so a later rotation or resize is not reflected in the
        // cached values.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        cachedInfo.setSw(displayMetrics.widthPixels);
        cachedInfo.setSh(displayMetrics.heightPixels);
        cachedInfo.setCh(Utils.getString(context, "YV92X2No"));
        cachedInfo.setEi(com.qq.e.o.utils.TInfoUtil.getPhoneImei(context));
        cachedInfo.setSi(com.qq.e.o.utils.TInfoUtil.getPhoneImsi(context));
        cachedInfo.setNt(com.qq.e.o.utils.TInfoUtil.getNetworkType(context));
        cachedInfo.setUa(DeviceIdUtil.getUserAgent(context));
        // The int cast truncates the scale factor, so a density of 2.75 becomes 2, while
        // densityDpi, for example 440, is kept as the string "440".
        cachedInfo.setDpi((int) displayMetrics.density);
        cachedInfo.setSmd(String.valueOf(displayMetrics.densityDpi));
        cachedInfo.setPkg(context.getPackageName());
        cachedInfo.setApnm(Utils.getAPPRealName(context));
        cachedInfo.setAppid(Utils.getString(context, "YV92X2FwcF9pZA=="));
        cachedInfo.setSvm("10.6.4.3");
    }

    public static TInfo getTInfo(Context context) {
        // Only a null check guards the build, so after the first call the fields are never
        // refreshed.
        if (cachedInfo == null) {
            populateInfo(context);
        }
        return cachedInfo;
    }
}
