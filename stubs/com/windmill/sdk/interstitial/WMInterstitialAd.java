// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded interstitial shows as a plain dialog; dismissing it closes the ad.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import adnetwork.AdNetworks;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = request.getPlacementId();
        AdNetworks.request(id, () -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoadSuccess(id);
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialAdLoadError(new WindMillError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG), id);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final String id = request.getPlacementId();
        if (!ready) {
            if (listener != null) {
                listener.onInterstitialAdPlayError(new WindMillError(6000, "ad not ready"), id);
            }
            return;
        }
        ready = false;
        final AdInfo info = new AdInfo(id, "0");
        AdNetworks.showDialog(activity, "ToBid interstitial " + id, () -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialAdPlayEnd(info);
                listener.onInterstitialAdClosed(info);
            }
        });
        if (listener != null) {
            listener.onInterstitialAdPlayStart(info);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
