// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. The network's answer (adnetwork.AdNetworks) decides the load. A loaded video plays as a plain
// dialog for VIDEO_MILLIS; playing to the end earns the reward, and dismissing the dialog closes it.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adnetwork.AdNetworks;

public class RewardVideoAD {
    public static final long VIDEO_MILLIS = 5000;

    private final String posId;
    private final RewardVideoADListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void loadAD() {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
            }
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!isValid()) {
            return;
        }
        shown = true;
        final Dialog dialog = new Dialog(activity);
        TextView video = new TextView(activity);
        video.setText("GDT reward video " + posId);
        video.setOnClickListener(v -> listener.onADClick());
        dialog.setContentView(video);
        final CountDownTimer playback = new CountDownTimer(VIDEO_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", posId + "_" + System.currentTimeMillis());
                listener.onReward(reward);
                listener.onVideoComplete();
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                playback.cancel();
                listener.onADClose();
            }
        });
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        playback.start();
    }
}
