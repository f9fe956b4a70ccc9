package com.lorradex.dm;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The app's private storage: its files folder and its named preference files.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static File getStorageDir(Context context) {
        return context.getFilesDir();
    }

    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
