/*
 * Holds one process-wide CurrencyInitializer, created once when the class loads with bankRecharge
 * null, loaded false and enabled true; isVip delegates to it, and the callbacks read and write its
 * alipayConfig.
 */
package com.dq.vip;

public abstract class VipStore {
    public static final CurrencyInitializer instance;

    static {
        final CurrencyInitializer currencyInitializer = new CurrencyInitializer();
        currencyInitializer.bankRecharge = null;
        currencyInitializer.loaded = false;
        currencyInitializer.enabled = true;
        instance = currencyInitializer;
    }

    /**
     * The app's one VIP check (CurrencyInitializer.isVip).
     */
    public static boolean isVip() {
        return instance.isVip();
    }
}
