// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator and the adapter call. Init gives the app id to the plugin; start runs the SDK's start
// task on the main looper, which fails while no app id is set; the manager gives the buyer id.
package com.qq.e.comm.managers;

import android.content.Context;

import adnetwork.AdNetworks;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        AdManager.INSTANCE.pluginManager.setAppId(id);
    }

    public static AdManager getGDTAdManger() {
        return AdManager.INSTANCE;
    }

    public static void start(OnStartListener listener) {
        AdNetworks.post(new StartTask(AdManager.INSTANCE, listener));
    }
}
