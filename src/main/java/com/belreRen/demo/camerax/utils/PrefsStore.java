/*
 * Wraps the app-private preferences file sPrefs and writes boolean flags into it.
 */
package com.belreRen.demo.camerax.utils;

import android.content.Context;
import android.content.SharedPreferences;

import shared.SharedObject;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences preferences = context.getSharedPreferences("sPrefs", 0); // 获取SharedPreferences对象
        this.preferences = preferences;
    }

    // 静态共享实例
    public static final SharedObject storage = new SharedObject(10);

    // 设置一个布尔值到SharedPreferences
    public final void putBooleanPref(String str, boolean z) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        this.preferences.edit().putBoolean(str, z).apply();
    }
}
