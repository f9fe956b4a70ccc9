// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded reward video plays as a plain dialog; playing to the end earns the reward (verified
// with error code 0), dismissing closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import adnetwork.AdNetworks;

public class TTRewardVideoAd {
    public static final long VIDEO_MILLIS = 5000;

    private final String codeId;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return new MediationRewardManager() {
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

    public void showRewardVideoAd(Activity activity) {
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
                    Bundle extra = new Bundle();
                    extra.putInt("reward_extra_key_error_code", 0);
                    extra.putString("reward_extra_key_error_msg", "");
                    listener.onRewardVerify(true, 1, "reward", 0, "");
                    listener.onRewardArrived(true, 0, extra);
                    listener.onVideoComplete();
                }
            }
        };
        AdNetworks.showDialog(activity, "CSJ reward video " + codeId, () -> {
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
