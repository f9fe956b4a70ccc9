package provider;

import android.content.Context;

import com.bumptech.glide.load.engine.t_2;

/**
 * A device-id source behind a content provider; null when it has no id.
 */
public interface ContentIdSource {
    t_2 queryId(Context context);
}
