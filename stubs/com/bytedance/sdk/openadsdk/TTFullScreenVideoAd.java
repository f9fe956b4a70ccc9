// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded full-screen video plays as a plain dialog; playing to the end completes it, dismissing
// closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import adnetwork.AdNetworks;

public class TTFullScreenVideoAd {
    public static final long VIDEO_MILLIS = 5000;

    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationFullScreenManager getMediationManager() {
        return new MediationFullScreenManager() {
            @Override
            public boolean isReady() {
                return !shown;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return new MediationAdEcpmInfo("pangle", "0");
            }

            @Override
            public void destroy() {
            }
        };
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        final boolean[] completed = {false};
        final CountDownTimer playback = new CountDownTimer(VIDEO_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                completed[0] = true;
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        };
        AdNetworks.showDialog(activity, "CSJ full-screen video " + codeId, () -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }, () -> {
            playback.cancel();
            if (listener != null) {
                if (!completed[0]) {
                    listener.onSkippedVideo();
                }
                listener.onAdClose();
            }
        });
        if (listener != null) {
            listener.onAdShow();
        }
        playback.start();
    }
}
