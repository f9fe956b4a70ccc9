package com.qq.e.o.simpl;

import com.qq.e.o.simpl.impl.WvADActivityDelegate;

/**
 * Maps the "activity_delegate_name" extra of ADActivity to the delegate it hosts.
 */
public class ActivityFactory {
    public static final String WEB_VIEW = "WvADActivityDelegate";

    public static IActivity getActivityDelegate(String name) {
        if (WEB_VIEW.equals(name)) {
            return new WvADActivityDelegate();
        }
        return null;
    }
}
