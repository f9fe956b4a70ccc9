/*
 * Reacts to interstitial ad events for BeautyMainActivity, with the behavior chosen by a type code
 * fixed at construction. Type 1 schedules a query when the ad fails or closes and does nothing
 * when it shows. Every other type reports a completion event when the ad shows and ignores failure
 * and close.
 */
package com.dq.app.ui.activity;

import events.EventReporter;
import ad.InterstitialCallback;

public final class Ad1Callback implements InterstitialCallback {

    /**
     * Selects the branch in each callback: 1 drives the query scheduling, and any other value
     * drives the shown-event report.
     */
    public final int type;
    public final BeautyMainActivity activity;

    public Ad1Callback(BeautyMainActivity beautyMainActivity, int i) {
        this.type = i;
        this.activity = beautyMainActivity;
    }

    @Override
    public final void onFailed() {
        switch (this.type) {
            case 1:
                this.activity.scheduleQuery();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClosed() {
        switch (this.type) {
            case 1:
                this.activity.scheduleQuery();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShow() {
        // Type 1 records nothing on show, so the completion event is counted only for the other
        // types.
        switch (this.type) {
            case 1:
                return;
            default:
                EventReporter.reportEvent(this.activity, "syxjpzzs_ad_newuser_ad1_complete");
                return;
        }
    }
}
