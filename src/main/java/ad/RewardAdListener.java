/*
 * Handles reward video ad events for one AdManager: most events stamp an action code on the
 * AdLogInfo and upload it through AdLogSender, and some also report through ReportHelper or
 * EventReporter. Load failures and timeouts dismiss the loading state and clear
 * AdManager.isBusyShowing, unless the ad was only being preloaded. The reward needs both
 * onADClosed and the server reply to the onReward upload; they share rewardClosed, rewardReported
 * and rewardGranted on the AdManager, and rewardGranted stops the later one from granting again.
 * Each close drops the current ad and starts a new preload.
 */
package ad;

import ads.AdManager;
import ads.ReportHelper;
import events.EventReporter;

import android.app.Activity;
import android.util.Log;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.RewardInfo;
import com.qq.e.o.utils.ToastUtil;

import holder.ArgsHolder;

public final class RewardAdListener implements RewardVideoADListener {
    public final Activity activity;
    public final AdManager work;
    /**
     * When true, failures and timeouts only log, without dismissing the loading state or clearing
     * the busy flag.
     */
    public final boolean isPreload;
    /**
     * May be null; when present it receives m() on reward, alongside work.cesiumUtil.
     */
    public final com.baidu.cesium.a.AtUtil_2 util;

    public RewardAdListener(AdManager work, Activity activity, com.baidu.cesium.a.AtUtil_2 util, boolean isPreload) {
        this.activity = activity;
        this.work = work;
        this.util = util;
        this.isPreload = isPreload;
    }

    @Override
    public void onADLoad() {
        Log.e("AdManager", "RewardVideoAD onADLoad");
    }

    @Override
    public void onVideoCached(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onVideoCached: " + info.toString());
        info.setAction(5);
        AdLogSender.send(info, null);
    }

    @Override
    public void onADShow() {
        Log.e("AdManager", "广告展示，关闭Loading");
        AdManager.showToastAndDismiss(work, "", activity);
        ToastUtil.showLong(activity, "完整观看视频才能获得相应奖励哦");
    }

    @Override
    public void onADTimeout() {
        Log.e("AdManager", "RewardVideoAD onADTimeout");
        if (!isPreload) {
            Log.e("AdManager", "广告加载超时，关闭Loading");
            AdManager.showToastAndDismiss(work, "加载广告超时", activity);
            AdManager.isBusyShowing = false;
        } else {
            Log.e("AdManager", "广告预加载超时");
        }
    }

    @Override
    public void onADClicked(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onADClicked: " + info.toString());
        info.setAction(3);
        // targetPlatform is static shared state, so it is set just before each ReportHelper call.
        ReportHelper.targetPlatform = info.getSdkType();
        ReportHelper.reportClick();
        AdLogSender.send(info, null);
    }

    @Override
    public void onADPresent(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onADPresent: " + info.toString());
        // Action 2 with ad position type 5 is the one case where AdLogCallback parses the reply
        // JSON.
        info.setAction(2);
        ReportHelper.targetPlatform = info.getSdkType();
        ReportHelper.reportShow(info.getEcpm(), false);
        AdLogSender.send(info, null);

        com.baidu.cesium.a.AtUtil_2 activity = util;
        if (activity != null) {
            info.getEcpm();
        }
        com.baidu.cesium.a.AtUtil_2 activity1 = work.cesiumUtil;
        if (activity1 != null) {
            info.getEcpm();
        }
    }

    @Override
    public void onADClosed(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onADClosed: " + info.toString());
        info.setAction(9);
        AdLogSender.send(info, null);
        AdManager.isBusyShowing = false;
        // Setting rewardClosed before the check means that if the onReward reply comes later,
        // AdLogCallback sees it and grants there.
        work.rewardClosed = true;
        // Example: the onReward reply came first (rewardReported true, rewardGranted false), so
        // the grant happens here; if no reply has come yet, or the grant is already done, the
        // toast is shown instead.
        if (work.rewardReported && !work.rewardGranted) {
            Log.e("AdManager", "reward onClose by onADClosed");
            com.baidu.cesium.a.AtUtil_2 activity = util;
            if (activity != null && work.cesiumUtil != null) {
                Log.e("AdManager", "reward error");
            }
            if (activity != null) {
                info.getOrderId();
            }
            if (work.cesiumUtil != null) {
                info.getOrderId();
            }
            work.rewardGranted = true;
        } else {
            ToastUtil.showLong(activity, "观看完整的激励视频才可以获取奖励哦~~");
        }

        // The ad instance is used once: it is cleared and a new preload is started for the next
        // show.
        work.rewardVideoAd = null;
        work.preloadRewardVideo(activity, true, null);
    }

    @Override
    public void onReward(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onReward: " + info.toString());
        info.setAction(7);
        // This is the only tagged upload; the ArgsHolder carries this listener and the info so the
        // reply can finish the reward grant.
        AdLogSender.send(info, new ArgsHolder(this, info, 8, false));

        com.baidu.cesium.a.AtUtil_2 activity = util;
        if (activity != null) {
            activity.m();
        }
        com.baidu.cesium.a.AtUtil_2 activity1 = work.cesiumUtil;
        if (activity1 != null) {
            activity1.m();
        }
    }

    @Override
    public void onVideoComplete(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onVideoComplete: " + info.toString());
        info.setAction(6);
        AdLogSender.send(info, null);
    }

    @Override
    public void onSkippedVideo(AdLogInfo info) {
        Log.e("AdManager", "RewardVideoAD onSkippedVideo");
        info.setAction(10);
        AdLogSender.send(info, null);
    }

    @Override
    public void onFailed(int eCode, AdError adError) {
        Log.e("AdManager", "RewardVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
        if (!isPreload) {
            Log.e("AdManager", "广告加载失败，关闭Loading");
            AdManager.showToastAndDismiss(work, "加载广告失败", activity);
            AdManager.isBusyShowing = false;
        } else {
            Log.e("AdManager", "广告预加载失败");
        }
    }

    @Override
    public void onRewardVerify(RewardInfo info, AdLogInfo item) {
        Log.e("AdManager", "RewardVideoAD onRewardVerify: " + info.toString() + item.toString());
        Activity activity2 = activity;
        EventReporter.reportEvent(activity2, "IncentiveValidations_num");
        int rewardCode = info.errCode;
        // Codes 0 and 20000 count as verified and set hasLegal to 1; any other code, such as
        // 20001, sets 0. The action 11 upload then carries the result.
        if (rewardCode == 0 || rewardCode == 20000) {
            EventReporter.reportEvent(activity2, "IncentiveValidations_num_correct");
            item.setHasLegal(1);
            Log.e("AdManager", "rewardVerify--true");
        } else {
            item.setHasLegal(0);
            Log.e("AdManager", "rewardVerify--false");
        }
        item.setAction(11);
        AdLogSender.send(item, null);
    }

    @Override
    public void onSuccess(int rewardScene) {

    }

    @Override
    public void onPreload() {
        Log.e("AdManager", "RewardVideoAD onPreload");
    }
}
