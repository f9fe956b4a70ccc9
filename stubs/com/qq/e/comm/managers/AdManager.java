// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// SDK code calls. The SDK's one manager: its plugin and whether the plugin has been loaded.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginManager;

class AdManager {
    static final AdManager INSTANCE = new AdManager();

    public final PluginManager pluginManager = new PluginManager();
    public volatile boolean pluginLoaded;
}
