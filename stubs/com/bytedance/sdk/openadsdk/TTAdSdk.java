// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls. init keeps the config; start reports success on the main looper when an app id was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adnetwork.AdNetworks;

public class TTAdSdk {
    private static TTAdConfig config;
    private static Context appContext;
    private static boolean ready;
    private static TTAdManager manager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    public static void start(final Callback callback) {
        AdNetworks.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                    if (callback != null) {
                        callback.fail(4000, "no app id");
                    }
                    return;
                }
                ready = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config == null) {
            config = adConfig;
        }
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
