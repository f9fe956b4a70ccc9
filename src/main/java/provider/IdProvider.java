package provider;

import android.content.Context;

import com.bumptech.glide.load.engine.t_2;

/**
 * A device-id (OAID) source: whether it can answer on this device, and the id it reads.
 */
public interface IdProvider {
    boolean isSupported(Context context);

    t_2 fetchId(Context context);
}
