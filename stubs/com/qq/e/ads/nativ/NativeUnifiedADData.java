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
}
