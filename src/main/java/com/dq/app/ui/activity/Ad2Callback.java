/*
 * Interstitial ad callback that only reports the ad2 completion event when the ad shows; failure
 * and close are ignored.
 */
package com.dq.app.ui.activity;

import events.EventReporter;
import ad.InterstitialCallback;

public final class Ad2Callback implements InterstitialCallback {

    public final BeautyMainActivity activity;

    public Ad2Callback(BeautyMainActivity beautyMainActivity) {
        this.activity = beautyMainActivity;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onShow() {
        EventReporter.reportEvent(this.activity, "syxjpzzs_ad_newuser_ad2_complete");
    }
}
