package oaid;

import android.os.Build;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import core.HeytapIdProvider;
import device.DeviceContext;
import provider.IdProvider;

/**
 * Fetches the OAID once, through the provider of the device's maker; the last answer stays in
 * cachedInfo.
 */
public final class OaidFetcher {
    public final DeviceContext device;
    public final IdProvider provider;
    public final boolean supported;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public volatile Future future;
    public volatile OaidInfo cachedInfo;
    public int queryTimes;

    public OaidFetcher(DeviceContext device) {
        this.device = device;
        this.provider = providerFor(Build.MANUFACTURER);
        this.supported = provider != null && provider.isSupported(device.context);
    }

    private static IdProvider providerFor(String manufacturer) {
        String maker = manufacturer == null ? "" : manufacturer.toLowerCase();
        if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            return new HeytapIdProvider(null);
        }
        return null;
    }

    public static void putIfNotNull(String key, String value, Map<String, String> map) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
