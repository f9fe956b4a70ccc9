package provider;

import android.content.Context;

import com.bumptech.glide.load.engine.t_2;

/**
 * The source an id provider turns to when its own service is not there.
 */
public interface FallbackProvider {
    boolean checkSupported(Context context);

    t_2 requestId(Context context);
}
