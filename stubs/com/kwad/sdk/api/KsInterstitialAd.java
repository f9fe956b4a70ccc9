// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls. A loaded interstitial shows as a plain dialog; dismissing it closes the ad.
package com.kwad.sdk.api;

import android.app.Activity;

import adnetwork.AdNetworks;

public class KsInterstitialAd {
    private final String posId;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayStart();
    }

    KsInterstitialAd(String posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdNetworks.showDialog(activity, "KS interstitial " + posId, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
