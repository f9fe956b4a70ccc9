package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.RewardInfo;

/**
 * index is the delegate's place in its layer.
 */
public interface RewardVideoADListener {
    void onSuccess(int index);

    void onFailed(int index, AdError adError);

    void onPreload();

    void onADLoad();

    void onVideoCached(AdLogInfo adLogInfo);

    void onADShow();

    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onReward(AdLogInfo adLogInfo);

    void onRewardVerify(RewardInfo rewardInfo, AdLogInfo adLogInfo);

    void onVideoComplete(AdLogInfo adLogInfo);

    void onSkippedVideo(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);

    void onADTimeout();
}
