package mainthread;

import android.content.Context;
import android.os.Handler;

/**
 * One handler on the application's main thread.
 */
public final class MainHandler {
    private static Handler instance;

    private MainHandler() {
    }

    public static synchronized Handler instance(Context context) {
        if (instance == null) {
            instance = new Handler(context.getApplicationContext().getMainLooper());
        }
        return instance;
    }
}
