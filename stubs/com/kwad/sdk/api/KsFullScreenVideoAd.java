// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls. A loaded full-screen video plays as a plain dialog for five seconds.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.CountDownTimer;

import adnetwork.AdNetworks;

public class KsFullScreenVideoAd {
    private final String posId;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    KsFullScreenVideoAd(String posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        final boolean[] ended = {false};
        final CountDownTimer playback = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ended[0] = true;
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }
        };
        AdNetworks.showDialog(activity, "KS full-screen video " + posId, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            playback.cancel();
            if (listener != null) {
                if (!ended[0]) {
                    listener.onSkippedVideo();
                }
                listener.onPageDismiss();
            }
        });
        if (listener != null) {
            listener.onVideoPlayStart();
        }
        playback.start();
    }
}
