// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. Init records the app id; start reports success on the main looper.
package com.qq.e.comm.managers;

import android.content.Context;

import adnetwork.AdNetworks;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        final String id = appId;
        AdNetworks.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (id == null || id.isEmpty()) {
                    listener.onStartFailed(new IllegalStateException("GDTAdSdk not initialized"));
                } else {
                    listener.onStartSuccess();
                }
            }
        });
    }
}
