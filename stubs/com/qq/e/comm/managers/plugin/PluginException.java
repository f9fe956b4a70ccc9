// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// SDK code calls. Thrown when the SDK's ad plugin can't be had.
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
