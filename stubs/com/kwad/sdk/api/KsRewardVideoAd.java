// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls. A loaded reward video plays as a plain dialog for five seconds; playing to the end verifies the
// reward.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

import adnetwork.AdNetworks;

public class KsRewardVideoAd {
    private final String posId;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify(Map<String, Object> map);
    }

    KsRewardVideoAd(String posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    /** eCPM in cents; the stand-in network bids none. */
    public int getECPM() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        final long started = System.currentTimeMillis();
        final boolean[] ended = {false};
        final CountDownTimer playback = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ended[0] = true;
                if (listener != null) {
                    listener.onRewardVerify();
                    Map<String, Object> reward = new HashMap<>();
                    reward.put("posId", posId);
                    listener.onRewardVerify(reward);
                    listener.onVideoPlayEnd();
                }
            }
        };
        AdNetworks.showDialog(activity, "KS reward video " + posId, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            playback.cancel();
            if (listener != null) {
                if (!ended[0]) {
                    listener.onVideoSkipToEnd(System.currentTimeMillis() - started);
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
