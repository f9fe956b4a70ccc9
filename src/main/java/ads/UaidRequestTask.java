package ads;

import android.content.Context;

import uaid.UaidConfig;
import uaid.UaidManager;

/**
 * Requests the carrier uaid when the uaid config is on. kind 7 is the request made after the
 * remote settings load; force asks even when the last request is not yet due.
 */
public final class UaidRequestTask implements Runnable {
    public static volatile long lastRequestAt;

    public final Context context;
    public final Object callback;
    public final int kind;
    public final boolean force;

    public UaidRequestTask(Context context, Object callback, int kind, boolean force) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
        this.force = force;
    }

    @Override
    public void run() {
        UaidConfig config = UaidManager.config;
        if (config == null || !config.enabled) {
            return;
        }
        lastRequestAt = System.currentTimeMillis();
    }
}
