// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded splash is a plain view put in the container and closed after five seconds.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import adnetwork.AdNetworks;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(final ViewGroup container) {
        final String id = request.getPlacementId();
        AdNetworks.request(id, () -> {
            final AdInfo info = new AdInfo(id, "0");
            listener.onSplashAdSuccessLoad(id);
            TextView view = new TextView(activity);
            view.setText("ToBid splash " + id);
            view.setOnClickListener(v -> listener.onSplashAdClicked(info));
            container.addView(view);
            listener.onSplashAdSuccessPresent(info);
            new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    listener.onSplashClosed(info, null);
                }
            }.start();
        }, () -> listener.onSplashAdFailToLoad(new WindMillError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG), id));
    }
}
