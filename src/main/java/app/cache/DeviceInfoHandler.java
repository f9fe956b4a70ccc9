package app.cache;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the device's maker, model and system version as JSON text.
 */
final class DeviceInfoHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("release", Build.VERSION.RELEASE);
        info.put("sdk", Build.VERSION.SDK_INT);
        return info.toString();
    }

    public DeviceInfoHandler() {}
}
