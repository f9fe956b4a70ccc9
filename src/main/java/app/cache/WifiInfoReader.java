/*
 * Gets the connection info from the WiFi system service and calls a declared no-argument int
 * method on it, named by a pgla.a string, answering the number as trimmed decimal text.
 */
package app.cache;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.lang.reflect.Method;

final class WifiInfoReader extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String tag, Object arg) {
        // ContextHolder.instance is read outside the try, so a null holder throws out of handle,
        // while a null context is caught below.
        Context context = ContextHolder.instance.context;
        String value = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // The method's name comes hidden from pgla and is used as it is (no decoder here); a
            // failed lookup answers the fallback below.
            String methodName = (String) pgla.a(16777217, 0, 0L, "", new byte[]{});
            Method method = wifiInfo.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);

            value = Integer.toString((int) method.invoke(wifiInfo));
        } catch (Throwable ignored) {}

        // Any failure leaves value null, and the fallback pgla.a string is answered instead; a
        // number that was read is never empty, so it is returned as its text.
        return TextUtils.isEmpty(value)
                ? (String) pgla.a(16777217, 0, 0L, "", new byte[]{})
                : value.trim();
    }

    public WifiInfoReader() {}
}
