// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. One self-rendered native ad and its video / download controls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData extends LADI, IBidding {
    void resume();

    void pauseVideo();

    void destroy();

    void pauseAppDownload();

    void resumeAppDownload();

    void negativeFeedback();

    /** The call-to-action text, empty when the ad has none. */
    String getCTAText();

    int getECPM();

    /** Extra facts about the ad, e.g. "request_id". */
    Map<String, Object> getExtraInfo();

    /** Binds the ad into container: clickViews open it, creativeViews show it. */
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
            List<View> clickViews, List<View> creativeViews);

    void bindCTAViews(List<View> views);

    void bindMediaView(MediaView mediaView, VideoOption option);

    void setNativeAdEventListener(NativeADEventListener listener);

    /** Binds the video as the two-argument form does; listener hears its events. */
    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    /** The app download's state; 0 for an ad that is no app. */
    int getAppStatus();

    /** The video's length in ms, 0 without a video. */
    int getVideoDuration();

    /** The app's compliance facts, null for an ad that is no app. */
    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    int getPictureWidth();

    int getPictureHeight();

    List<String> getImgList();

    int getAppScore();

    boolean isAppAd();

    /** The price level under level bidding, null when the ad has none. */
    String getECPMLevel();

    /** 1 two images and text, 2 video, 3 three images, 4 one image and text. */
    int getAdPatternType();
}
