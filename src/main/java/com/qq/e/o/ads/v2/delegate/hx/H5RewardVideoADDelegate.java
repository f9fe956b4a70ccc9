/*
 * Loads a rewarded video ad from an HTTP ad endpoint, caches its video file and hands it to
 * VideoActivity for playback. The constructor checks the AdInfo, reports the request, starts a
 * timeout timer on the main thread and sends the request; adReqCallback validates the first
 * returned ad, reports the load and then caches the video before reporting it as cached. showAD
 * starts VideoActivity with the ad serialized as JSON, and the playback page reports its events
 * back as broadcasts that actionReceiver turns into listener callbacks and server reports. The
 * receiver is registered on the application context in the constructor and unregistered in
 * destroy, and timeoutTimer is shared by the load, failure and timeout paths.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.api.AdZTReq;
import com.qq.e.o.data.api.AdZTVideoResp;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.ZTRewardVideoAdInfo;
import com.qq.e.o.simpl.VideoActivity;
import com.qq.e.o.simpl.impl.utils.TInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import loader.VideoDownloader;

/**
 * h.x web page rewardVideo ad
 */
public class H5RewardVideoADDelegate  extends BaseRewardVideoADDelegate {
    /**
     * Set by cacheVideo to the first ad of the response; once the file is cached its video URL is
     * replaced by the local file path, and that is what startVideoActivity serializes.
     */
    private ZTRewardVideoAdInfo videoAdInfo;
    /**
     * Created on the main thread in handleAdParams; onADLoaded, the failure branches of
     * adReqCallback and the error broadcast cancel it.
     */
    private CountDownTimer timeoutTimer;

    /**
     * Downloads the video into the target file that cacheVideo chooses.
     */
    private final VideoDownloader videoDownloader;

    /**
     * Copied from AdInfo; checkAdInfo accepts only 1, and every report sends it together with
     * position type 5.
     */
    private final int sdt;

    // 本地广播上报广告事件
    public static HashMap<String, Activity> mActivityMap = new HashMap<>();
    /**
     * Action names shared with the playback page; registerActionReceiver adds exactly these six to
     * its filter.
     */
    public static final String ACTION_AD_EXPOSE = "action_ad_expose";
    public static final String ACTION_REWARD = "action_reward";
    public static final String ACTION_AD_CLICKED = "action_ad_clicked";
    public static final String ACTION_VIDEO_COMPLETE = "action_ad_complete";
    public static final String ACTION_AD_CLOSED = "action_ad_close";
    public static final String ACTION_AD_ERROR = "action_ad_error";
    /**
     * Extra keys read only for ACTION_AD_ERROR.
     */
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MSG = "error_msg";
    /**
     * Each known action goes to its handler; an empty action is ignored and unknown actions fall
     * through the switch.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case ACTION_AD_EXPOSE:
                    onADExpose();
                    break;
                case ACTION_REWARD:
                    onReward();
                    break;
                case ACTION_AD_CLICKED:
                    onADClicked();
                    break;
                case ACTION_VIDEO_COMPLETE:
                    onVideoComplete();
                    break;
                case ACTION_AD_CLOSED:
                    onADClosed();
                    break;
                case ACTION_AD_ERROR:
                    // Errors stop the timer, report the code as a string and pass code and message
                    // to onFailed; a missing code extra becomes -1. The activity stored under the
                    // "VideoActivity" key is then finished if present.
                    timeoutTimer.cancel();
                    if (mADListener != null) {
                        int errorCode = intent.getIntExtra(ERROR_CODE, -1);
                        String errorMsg = intent.getStringExtra(ERROR_MSG);
                        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId, TextMath.concatIntString(errorCode, ""));
                        mADListener.onFailed(mAdIndex, new AdError(errorCode, errorMsg));
                    }
                    if (mActivityMap.containsKey("VideoActivity")) {
                        mActivityMap.get("VideoActivity").finish();
                    }
                    break;
            }
        }
    };

    public H5RewardVideoADDelegate(AdInfo adInfo, String appPosId, int posType, int adIndex, String orderId, Activity activity, RewardVideoADListener listener, int adTimeout, long reqTimestamp, long respTimeStamp) {
        // 设置adTimeout
        super(activity, appPosId, adInfo, adIndex, orderId, listener, adTimeout, reqTimestamp);
        // sdt must be assigned before checkAdInfo, which reads it.
        sdt = adInfo.getSdt();
        checkAdInfo(adInfo, posType);
        videoDownloader = new VideoDownloader(activity);
        // 初始化 AdLogInfo
        adLogInfo = new AdLogInfo(sdt, posType, appPosId, orderId, respTimeStamp);

        // 广播
        registerActionReceiver(activity);
    }

    /**
     * Always true here; validity is not tracked.
     */
    @Override
    public boolean isValid() {
        // 默认返回 true
        return true;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public boolean hasShown() {
        // Always false; showing is not tracked.
        return false;
    }

    /**
     * Rejects anything but sdt 1 and position type 5 before any request is made; in that case no
     * timer is started.
     */
    private void checkAdInfo(AdInfo adInfo, int posType) {
        if (sdt != 1) {
            handleAdReqError();
            return;
        }

        if (posType != 5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo HX reward video AdInfo : " + adInfo);

        handleAdParams(adInfo);
    }

    /**
     * Needs both ai and adpi: ai becomes the appid in TInfo and adpi becomes the request's aid, so
     * an empty value in either fails before anything is reported.
     */
    public void handleAdParams(AdInfo adInfo) {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        String aid = adInfo.getAi();
        String curl = adInfo.getAdpi();
        if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(curl)) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Runs for adTimeout milliseconds with ticks ignored; for example 5000 gives a
                // five-second limit. On finish, the listener is told once and then nulled before
                // destroy, but the "load timeout" error is reported even when the listener was
                // already gone.
                timeoutTimer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        if (mADListener != null) {
                            ILog.e("hx reward video timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId, "load timeout");
                    }
                };
                timeoutTimer.start();
            }
        });

        requestAd(aid, curl);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        startVideoActivity(activity);

        onADShow();

    }

    /**
     * Ads expire 1,800,000 ms (30 minutes) after this call; at an elapsed realtime of 10,000 it
     * returns 1,810,000.
     */
    @Override
    public long getExpireTimestamp() {
        // 当前时间 + 30分钟
        return SystemClock.elapsedRealtime() + 1800000;
    }

    /**
     * Like the handlers below, this does nothing after destroy or without an activity; only the
     * listener call depends on mADListener.
     */
    public void onADShow() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    public void onADClicked() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            // Action codes set on adLogInfo: 2 exposure, 3 click, 5 cached, 6 complete, 7 reward,
            // 9 closed.
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    public void onReward() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(7);
            mADListener.onReward(adLogInfo);
        }
        adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    public void onVideoCached() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(5);
            mADListener.onVideoCached(adLogInfo);
        }

        adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    public void onVideoComplete() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(6);
            mADListener.onVideoComplete(adLogInfo);
        }

        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    /**
     * Unlike the other events, closing sends no server report.
     */
    public void onADClosed() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }

    private void onADLoaded() {
        // Cancelled before the destroy check so that a destroyed delegate still stops its timer.
        // Load success is signalled before the video is cached.
        timeoutTimer.cancel();
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }

    }

    private void onADExpose() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }

        adShow(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId);
    }

    @Override
    public void destroy() {
        // Nulling the receiver lets a second destroy, such as the one from the timeout, skip
        // unregistering.
        super.destroy();

        if (actionReceiver != null) {
            unregisterActionReceiver(mActivity);
            actionReceiver = null;
        }

    }

    // 请求广告
    private void requestAd(String aid, String curl) {
        // Builds the request from device info plus the two ids checked in handleAdParams; the
        // result arrives in adReqCallback.
        AdZTReq reqParam = new AdZTReq();
        TInfo tInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        tInfo.setAppid(aid);
        reqParam.setTi(tInfo);
        reqParam.setAid(curl);
        HXADHttpUtil.sendAdZTReq(reqParam, adReqCallback);
    }

    /**
     * Each rejection cancels the timer and then calls handleAdReqError. An ad is rejected when the
     * body fails to parse, the code is not 0, the list is null or empty, or the first ad lacks
     * curl or a video URL.
     */
    private final HttpUtil.HttpUtilCallback adReqCallback = new HttpUtil.HttpUtilCallback() {
        @Override
        public void onFailed(int code, Throwable e) {
            ILog.e("resp error. code:" + code);
            ILog.p(e);
            timeoutTimer.cancel();

            handleAdReqError();
        }

        @Override
        public void onSuccess(int code, String content) {
            AdZTVideoResp videoResp = JsonUtil.parseObject(content, AdZTVideoResp.class);
            if (videoResp == null) {
                timeoutTimer.cancel();
                handleAdReqError();
                return;
            }

            // code == 0 返回广告
            if (videoResp.getCode() != 0) {
                timeoutTimer.cancel();
                handleAdReqError();
                return ;
            }

            List<ZTRewardVideoAdInfo> ads = videoResp.getAds();
            if (ads == null || ads.isEmpty()) {
                timeoutTimer.cancel();
                handleAdReqError();
                return;
            }

            // 只使用第一个广告信息
            ZTRewardVideoAdInfo videoAdInfo = ads.get(0);
            if (videoAdInfo == null || TextUtils.isEmpty(videoAdInfo.getCurl())
                    || videoAdInfo.getVideo() == null || TextUtils.isEmpty(videoAdInfo.getVideo().getVideo_url())) {
                timeoutTimer.cancel();
                handleAdReqError();
                return;
            }

            // Loaded is signalled before caching, so a cache failure can follow a successful load.
            onADLoaded();

            // 缓存视频资源
            cacheVideo(videoAdInfo);
        }
    };

    // 缓存视频资源
    private void cacheVideo(ZTRewardVideoAdInfo videoAdInfo) {
        final String videoUrl = videoAdInfo.getVideo().getVideo_url();
        this.videoAdInfo = videoAdInfo;

        File file = mActivity.getApplicationContext().getExternalFilesDir(null);
        // A null directory means external storage is unavailable, so the cache error is reported.
        if (file == null) {
            reportCacheError();
            return;
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        File downFile = new File(file, Utils.encode(videoUrl) + ".mp4");

        if (downFile.exists()) {
            this.videoAdInfo.getVideo().setVideo_url(downFile.getAbsolutePath());
            // 已经存在了, 表示资源已经缓存好了.
            onVideoCached();
        } else {
            // On success the downloaded file's path replaces the URL; a null file counts as a
            // cache failure.
            videoDownloader.download(new AjaxCallback<File>() {

                @Override
                public void callback(String url, File file, AjaxStatus status) {

                    if (file != null) {
                        videoAdInfo.getVideo().setVideo_url(file.getAbsolutePath());
                        onVideoCached();
                    } else {
                        reportCacheError();
                    }
                }
            }.url(videoUrl).type(File.class).targetFile(downFile));
        }

    }

    /**
     * Reports the fixed code 200009 both to the server and to the listener.
     */
    private void reportCacheError() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 5, mOrderId, "200009");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200009, "can't create video cache."));
        }
    }

    private void startVideoActivity(Activity activity) {
        // 打开激励视频播放页面
        Intent intent = new Intent(activity, VideoActivity.class);
        // VideoActivity reads the ad from the "video_ad_info" extra as JSON.
        intent.putExtra("video_ad_info", JsonUtil.toJSON(videoAdInfo));
        activity.startActivity(intent);
    }

    private void registerActionReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_AD_EXPOSE);
        filter.addAction(ACTION_REWARD);
        filter.addAction(ACTION_AD_CLICKED);
        filter.addAction(ACTION_VIDEO_COMPLETE);
        filter.addAction(ACTION_AD_CLOSED);
        filter.addAction(ACTION_AD_ERROR);

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        activity.getApplicationContext().registerReceiver(actionReceiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterActionReceiver(Activity activity) {
        // Uses the application context so that it matches the context used for registration.
        activity.getApplicationContext().unregisterReceiver(actionReceiver);
    }
}
