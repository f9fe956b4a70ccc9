package com.qq.e.o.utils;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Device ids and strings sent with ad requests.
 */
public class DeviceIdUtil {

    /** The web view's default user agent, or the VM's http agent when no web view is available. */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
