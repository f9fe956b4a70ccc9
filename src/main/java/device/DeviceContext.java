package device;

import android.content.Context;

/** The context the OAID providers are asked with. */
public final class DeviceContext {
    public final Context context;

    public DeviceContext(Context context) {
        this.context = context;
    }
}
