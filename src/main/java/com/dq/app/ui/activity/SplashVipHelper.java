/*
 * Static VIP helpers for the splash flow. One offers the VIP screen at most once per VipStore
 * state, and only to non-VIP users. The other refreshes the VIP expiry in the settings fragment
 * and hides the edit screen's banner once the user is VIP.
 */
package com.dq.app.ui.activity;

import com.dq.app.databinding.ActivityEditBinding;
import com.dq.app.ui.fragment.SetFragment;
import com.dq.vip.VipStore;
import com.dq.vip.CurrencyInitializer;
import com.hx.common.ui.base.BaseBindingActivity;

import java.util.ArrayList;

public final class SplashVipHelper {

    public final SplashActivity activity;

    public SplashVipHelper(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static void showSplashVip() {
        ArrayList list = CurrencyInitializer.hotList;
        CurrencyInitializer vipStore = VipStore.instance;
        boolean z = vipStore.shown;
        // Returns early if the offer was already made or the user is VIP, so each VipStore
        // instance offers it at most once.
        if (z || vipStore.isVip()) {
            return;
        }
        BeautyMainActivity beautyMainActivity = BeautyMainActivity.instance;
        if (beautyMainActivity != null) {
            // The shown flag is set only when a BeautyMainActivity instance exists, so a call made
            // while it is null leaves the offer pending for a later call.
            vipStore.shown = true;
            kotlin.reflect.j.d(beautyMainActivity);
        }
    }

    public static void hideVipBanner() {
        SetFragment setFragment = SetFragment.instance;
        // Each target is reached through its static instance and skipped when null, so calling
        // this with neither screen open does nothing.
        if (setFragment != null) {
            setFragment.updateVipExpiry();
        }
        BaseBindingActivity editActivity = EditActivity.instance;
        if (editActivity != null) {
            ArrayList list = CurrencyInitializer.hotList;
            // The banner is only ever hidden (GONE, 8), never shown again, so a non-VIP user keeps
            // its current visibility.
            if (VipStore.instance.isVip()) {
                ((ActivityEditBinding) editActivity.getBinding()).vipBanner.setVisibility(8);
            }
        }
    }
}
