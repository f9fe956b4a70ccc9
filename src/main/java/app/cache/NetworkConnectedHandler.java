/*
 * Handler that returns a Boolean taken from the device's active network info. It looks up a system
 * service by a run-time name and reflectively calls a no-argument method on it to get a
 * NetworkInfo. It then reflectively calls a no-argument method on that object and unboxes the
 * result.
 */
package app.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

final class NetworkConnectedHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        Context androidContext = ContextHolder.Holder.context;
        boolean connected = false;
        // False is returned when no context is set, no network info comes back, or any lookup,
        // cast or call throws.
        if (androidContext != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) androidContext.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));

                // Both lookups go through reflection.
                Method infoMethod = cm.getClass().getDeclaredMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                infoMethod.setAccessible(true);
                NetworkInfo activeNetwork = (NetworkInfo) infoMethod.invoke(cm);

                if (activeNetwork != null) {
                    // getDeclaredMethod finds only methods declared on the runtime class itself,
                    // not inherited ones.
                    Method flagMethod = activeNetwork.getClass().getDeclaredMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                    flagMethod.setAccessible(true);
                    Object result = flagMethod.invoke(activeNetwork);
                    connected = ((Boolean) result).booleanValue();
                }
            } catch (Throwable ignored) {
            }
        }
        return connected ? Boolean.TRUE : Boolean.FALSE;
    }

    public NetworkConnectedHandler() {}
}
