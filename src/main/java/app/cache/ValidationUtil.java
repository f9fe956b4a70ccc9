package app.cache;

import android.content.Context;

import com.lorradex.dm.StorageUtil;

/**
 * Checks the bridge's stored settings (the ones SharedPrefsPutHandler writes).
 */
final class ValidationUtil {
    private ValidationUtil() {}

    /** Whether the app's own preferences hold value under key. */
    static boolean validate(Context context, String key, String value) {
        if (context == null || key == null) {
            return false;
        }
        String stored = StorageUtil.getPrefs(context, context.getPackageName(), Context.MODE_PRIVATE).getString(key, null);
        return stored != null && stored.equals(value);
    }
}
