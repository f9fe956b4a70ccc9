/*
 * Handles the server reply to one ad log upload. When the upload carries an ArgsHolder tag, it
 * also finishes the reward handshake it shares with RewardAdListener. The reward is granted only
 * once both rewardReported (set here) and rewardClosed (set when the ad closes) are true.
 * Whichever side arrives second grants it and sets rewardGranted, so the other side skips
 * granting.
 */
package ad;

import ads.AdManager;

import android.util.Log;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;

import holder.ArgsHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLogCallback implements HttpUtil.HttpUtilCallback {
    public final AdLogInfo info;
    /**
     * Null for every upload RewardAdListener sends except the one from onReward, whose tag holds
     * the listener as source and the AdLogInfo as payload.
     */
    public final ArgsHolder tag;

    public AdLogCallback(AdLogInfo info, ArgsHolder tag) {
        this.info = info;
        this.tag = tag;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        if (info.getAction() == 2 && info.getAdPosType() == 5) {
            try {
                JSONObject obj = new JSONObject(result);
                obj.optInt("errorCode");
                obj.optString("errorMessage");
                obj.optInt("va");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (tag != null) {
            Log.e("AdManager", "reward onSuccess");
            // This cast assumes the tag was built by RewardAdListener.onReward; any other source
            // type throws ClassCastException.
            RewardAdListener listener = (RewardAdListener) tag.source;
            AdManager work = listener.work;
            work.rewardReported = true;
            // The grant happens here only if the ad already closed; if it is still open,
            // onADClosed sees rewardReported and grants instead.
            if (work.rewardClosed && !work.rewardGranted) {
                Log.e("AdManager", "reward onClose by sendAdLog");
                AdLogInfo obj = (AdLogInfo) tag.payload;
                Object obj2 = listener.util;
                if (obj2 != null && work.cesiumUtil != null) {
                    Log.e("AdManager", "reward error");
                }

                if (obj2 != null) {
                    obj.getOrderId();
                }
                if (work.cesiumUtil != null) {
                    obj.getOrderId();
                }
                work.rewardGranted = true;
            }

        }
        ILog.e("广告日志行为上报成功：" + result);
    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        ILog.e("广告日志行为上报异常：" + e.getMessage());
    }
}
