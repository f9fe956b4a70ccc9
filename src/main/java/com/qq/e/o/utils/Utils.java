package com.qq.e.o.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.simpl.ADActivity;
import com.qq.e.o.simpl.ActivityFactory;

import java.security.MessageDigest;

/**
 * SDK helpers: its own preferences, resources looked up by name in the app's package, and the
 * click landing page.
 */
public class Utils {
    private static final String SP_NAME = "hx_sdk";

    public static SharedPreferences getSPByName(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public static String getString(Context context, String key) {
        String value = getSPByName(context, SP_NAME).getString(key, "");
        return value == null ? "" : value;
    }

    public static void setString(Context context, String key, String value) {
        getSPByName(context, SP_NAME).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSPByName(context, SP_NAME).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSPByName(context, SP_NAME).edit().putBoolean(key, value).apply();
    }

    /** Keys given in this form are used as they are (the SDK keeps no decoder). */
    public static String getBase64String(String key) {
        return key;
    }

    public static int getIdByName(Context context, String name) {
        return getResByName(context, name, "id");
    }

    public static int getLayoutByName(Context context, String name) {
        return getResByName(context, name, "layout");
    }

    public static int getColorByName(Context context, String name) {
        return getResByName(context, name, "color");
    }

    public static int getDrawableByName(Context context, String name) {
        return getResByName(context, name, "drawable");
    }

    public static int getStyleByName(Context context, String name) {
        return getResByName(context, name, "style");
    }

    private static int getResByName(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** A stable file-name-safe key for s: its MD5 in hex. */
    public static String encode(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            ILog.p(e);
            return String.valueOf(s.hashCode());
        }
    }

    public static String getAPPRealName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (Exception e) {
            ILog.p(e);
            return "";
        }
    }

    /** True when some activity on the device handles intent. */
    public static boolean queryIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Opens the click landing page: ADActivity hosting the web view delegate, which reads the click
     * data (url and tracking list) from clickJson.
     */
    public static void openDestUrlWebView(Context context, String clickJson) {
        Intent intent = new Intent(context, ADActivity.class);
        intent.putExtra("activity_delegate_name", ActivityFactory.WEB_VIEW);
        intent.putExtra("app_id", clickJson);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The ad platforms (sdt codes) this SDK can serve, sent with the config request. */
    public static String cap() {
        return HXADConfig.AD_PLATFORM.GDT + "," + HXADConfig.AD_PLATFORM.H5 + "," + HXADConfig.AD_PLATFORM.TT
                + "," + HXADConfig.AD_PLATFORM.KS + "," + HXADConfig.AD_PLATFORM.TTMED + "," + HXADConfig.AD_PLATFORM.TOBID;
    }
}
