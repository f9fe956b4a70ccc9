// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// SDK code calls. Hands out the ad plugin once an app id is set; the plugin only records that it
// was started and by which caller.
package com.qq.e.comm.managers.plugin;

import com.qq.e.comm.pi.POFactory;

public class PluginManager implements POFactory {
    private volatile String appId;
    private volatile String startedBy;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public POFactory getPOFactory(boolean enable, boolean fromEnable) throws PluginException {
        if (appId == null || appId.isEmpty()) {
            throw new PluginException("GDTAdSdk not initialized");
        }
        return this;
    }

    public String getStartCaller(int code) {
        return appId + ":" + code;
    }

    @Override
    public void start(String startCaller) {
        startedBy = startCaller;
    }
}
