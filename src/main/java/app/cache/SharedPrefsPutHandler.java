/*
 * Handler that stores the context argument as a string in a private SharedPreferences file; the
 * file name and the key are taken from the action.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorradex.dm.StorageUtil;

final class SharedPrefsPutHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        Context androidContext = ContextHolder.Holder.context;
        String contextStr = (String) context;

        // The action holds the preferences file name and the key, joined by a separator.
        String[] parts = action.split((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));

        // An action that splits into fewer than two parts makes parts[1] throw
        // ArrayIndexOutOfBoundsException.
        SharedPreferences prefs = StorageUtil.getPrefs(androidContext, parts[0], Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(parts[1], contextStr);
        // commit writes synchronously, so the value is stored before the handler returns.
        editor.commit();
        return null;
    }

    public SharedPrefsPutHandler() {}
}
