// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. A loaded reward video plays as a plain dialog for five seconds; playing to the end rewards.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.CountDownTimer;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import adnetwork.AdNetworks;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = request.getPlacementId();
        AdNetworks.request(id, () -> {
            ready = true;
            if (listener != null) {
                listener.onVideoAdLoadSuccess(id);
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoAdLoadError(new WindMillError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG), id);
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
                listener.onVideoAdPlayError(new WindMillError(6000, "ad not ready"), id);
            }
            return;
        }
        ready = false;
        final AdInfo info = new AdInfo(id, "0");
        final CountDownTimer playback = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onVideoRewarded(info, new WMRewardInfo(true, id + "_" + System.currentTimeMillis()));
                    listener.onVideoAdPlayEnd(info);
                }
            }
        };
        AdNetworks.showDialog(activity, "ToBid reward video " + id, () -> {
            if (listener != null) {
                listener.onVideoAdClicked(info);
            }
        }, () -> {
            playback.cancel();
            if (listener != null) {
                listener.onVideoAdClosed(info);
            }
        });
        if (listener != null) {
            listener.onVideoAdPlayStart(info);
        }
        playback.start();
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
