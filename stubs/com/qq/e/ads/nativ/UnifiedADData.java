// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: one loaded
// self-rendered native ad. Bound, it is a plain text view in the app's container; clicks on the
// click views report a click, and it is exposed once bound. Valid until destroyed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UnifiedADData implements NativeUnifiedADData {
    private final String posId;
    private final boolean bidding;
    private final String requestId = UUID.randomUUID().toString();
    private NativeADEventListener eventListener;
    private boolean destroyed;
    private boolean videoPaused;
    private boolean downloadPaused;
    private boolean disliked;
    private int bidPrice = -1;
    private int winPrice = -1;
    private int lossReason = -1;

    UnifiedADData(String posId, boolean bidding) {
        this.posId = posId;
        this.bidding = bidding;
    }

    @Override
    public void resume() {
        videoPaused = false;
    }

    @Override
    public void pauseVideo() {
        videoPaused = true;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public void pauseAppDownload() {
        downloadPaused = true;
    }

    @Override
    public void resumeAppDownload() {
        downloadPaused = false;
    }

    @Override
    public void negativeFeedback() {
        disliked = true;
    }

    @Override
    public String getCTAText() {
        return "";
    }

    /** The price the network bid with under server bidding; -1 when it told none. */
    @Override
    public int getECPM() {
        return bidding ? bidPrice : -1;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", requestId);
        return info;
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
            List<View> clickViews, List<View> creativeViews) {
        TextView ad = new TextView(context);
        ad.setText("GDT native " + posId);
        container.addView(ad);
        wireClicks(clickViews);
        if (eventListener != null) {
            eventListener.onADExposed();
        }
    }

    @Override
    public void bindCTAViews(List<View> views) {
        wireClicks(views);
    }

    /** The ad's video plays in mediaView: here a label of it, muted as the option says. */
    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option) {
        TextView video = new TextView(mediaView.getContext());
        boolean muted = option == null || option.getAutoPlayMuted();
        video.setText("GDT video " + posId + (muted ? " (muted)" : ""));
        mediaView.removeAllViews();
        mediaView.addView(video);
    }

    private void wireClicks(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null && !destroyed) {
                            eventListener.onADClicked();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    @Override
    public boolean isValid() {
        return !destroyed && !disliked;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        lossReason = reason;
    }

    @Override
    public void setBidECPM(int price) {
        bidPrice = price;
    }

    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        bindMediaView(mediaView, option);
        if (listener != null) {
            listener.onVideoInit();
        }
    }

    @Override
    public int getAppStatus() {
        return 0;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    @Override
    public String getTitle() {
        return "GDT native " + posId;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public int getPictureWidth() {
        return 0;
    }

    @Override
    public int getPictureHeight() {
        return 0;
    }

    @Override
    public List<String> getImgList() {
        return new java.util.ArrayList<>();
    }

    @Override
    public int getAppScore() {
        return 0;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public int getAdPatternType() {
        return 1;
    }
}
