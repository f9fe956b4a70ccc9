// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// aggregator calls. The network's answer (adnetwork.AdNetworks) decides the load; a loaded banner is a plain text
// view inside this frame, exposed once it is attached.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import adnetwork.AdNetworks;

public class UnifiedBannerView extends FrameLayout implements LADI {
    private final String requestId = java.util.UUID.randomUUID().toString();
    /** The winning price sent for this ad, -1 until a win is reported. */
    private int winPrice = -1;
    /** The reason of a reported loss, -1 until one is reported. */
    private int lossReason = -1;

    private final String posId;
    private final UnifiedBannerADListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean loaded;
    private boolean destroyed;
    private boolean exposed;
    /** Seconds between reloads the app asked for (0: none); this stand-in's banner never reloads. */
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    /** The ad's price; this stand-in's banners are bought at none, which the SDK reports as -1. */
    public int getECPM() {
        return -1;
    }

    /** The ad's price level; none here either, -1. */
    public int getECPMLevel() {
        return -1;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        AdNetworks.request(posId, new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                TextView ad = new TextView(getContext());
                ad.setText("GDT banner " + posId);
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                removeAllViews();
                addView(ad);
                listener.onADReceive();
                if (isAttachedToWindow()) {
                    expose();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onNoAD(new AdError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            expose();
        }
    }

    private void expose() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    @Override
    public boolean isValid() {
        return loaded && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    /** price: the winner's price (0 when not told); reason: why this ad lost; adnId: the winner. */
    public void sendLossNotification(int price, int reason, String adnId) {
        lossReason = reason;
    }

    /** Extra facts about the ad, e.g. "request_id". */
    @Override
    public java.util.Map<String, Object> getExtraInfo() {
        java.util.Map<String, Object> info = new java.util.HashMap<>();
        info.put("request_id", requestId);
        return info;
    }
}
