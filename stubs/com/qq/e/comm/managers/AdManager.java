// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// SDK code calls. The SDK's one manager: its plugin, whether the plugin has been loaded, and the
// buyer id that server bidding sends.
package com.qq.e.comm.managers;

import android.util.Base64;

import com.qq.e.comm.managers.plugin.PluginManager;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class AdManager {
    static final AdManager INSTANCE = new AdManager();

    public final PluginManager pluginManager = new PluginManager();
    public volatile boolean pluginLoaded;

    /**
     * Names this app and the request's params to the bidding server; null until the SDK has an
     * app id.
     */
    public String getBuyerId(Map<String, Object> params) {
        String appId = pluginManager.getAppId();
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        String request = params != null ? new TreeMap<>(params).toString() : "{}";
        byte[] token = (appId + "|" + request).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(token, Base64.NO_WRAP);
    }

    /**
     * Shows the apps the SDK downloaded but that are not installed yet, and answers how many it
     * shows; the stand-in downloads none, so it shows no dialog and answers 0.
     */
    public int showOpenOrInstallAppDialog(com.qq.e.ads.dfa.GDTAppDialogClickListener listener) {
        return 0;
    }
}
