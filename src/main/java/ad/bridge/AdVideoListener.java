/*
 * Video-event listener for a native express ad view that writes log lines through MediationApiLog
 * under the wrapper's tag. Only the cached, loading and init events are logged, and the other
 * callbacks are empty. The init event also logs a snapshot of the bound video player.
 */
package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

public final class AdVideoListener implements NativeExpressMediaListener {

    public final AdWrapper wrapper;

    public AdVideoListener(final AdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onVideoCached(final NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.wrapper.tag, "onVideoCached");
    }

    @Override
    public final void onVideoComplete(final NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoError(final NativeExpressADView nativeExpressADView, final AdError adError) {
    }

    @Override
    public final void onVideoInit(final NativeExpressADView nativeExpressADView) {
        AdWrapper wrapper = this.wrapper;
        final String tag = wrapper.tag;
        final StringBuilder sb = new StringBuilder("onVideoInit: ");
        String s;
        // Looks up the video player bound to the ad's data; it can be absent, and then the summary
        // below is null.
        final AdData.VideoPlayer videoPlayer = nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class);
        wrapper.getClass();
        if (videoPlayer != null) {
            // Builds a brace-delimited summary; for example, state 1, duration 15000 and position
            // 3000 give {state:1,duration:15000,position:3000}.
            s = "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + '}';
        } else {
            // With no player, StringBuilder.append(null) adds the text "null", so the log line
            // reads "onVideoInit: null".
            s = null;
        }
        MediationApiLog.i(tag, sb.append(s).toString());
    }

    @Override
    public final void onVideoLoading(final NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.wrapper.tag, "onVideoLoading");
    }

    @Override
    public final void onVideoPageClose(final NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(final NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(final NativeExpressADView nativeExpressADView) {
    }

    /**
     * Ready events and their numeric argument are accepted but ignored.
     */
    @Override
    public final void onVideoReady(final NativeExpressADView nativeExpressADView, final long n) {
    }

    @Override
    public final void onVideoStart(final NativeExpressADView nativeExpressADView) {
    }
}
