package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Logs a NativeAdBinder's video events under the adapter's tag.
 */
public final class MediaEventListener implements NativeADMediaListener {
    public final NativeAdBinder binder;

    public MediaEventListener(NativeAdBinder binder) {
        this.binder = binder;
    }

    private void log(String event) {
        MediationApiLog.i("TMe", "GdtNativeAd " + event);
    }

    @Override
    public void onVideoInit() {
        log("onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        log("onVideoLoading");
    }

    @Override
    public void onVideoReady() {
        log("onVideoReady");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        log("onVideoLoaded " + videoDuration);
    }

    @Override
    public void onVideoStart() {
        log("onVideoStart");
    }

    @Override
    public void onVideoPause() {
        log("onVideoPause");
    }

    @Override
    public void onVideoResume() {
        log("onVideoResume");
    }

    @Override
    public void onVideoCompleted() {
        log("onVideoCompleted");
    }

    @Override
    public void onVideoError(AdError error) {
        log("onVideoError " + (error != null ? error.getErrorMsg() : null));
    }

    @Override
    public void onVideoStop() {
        log("onVideoStop");
    }

    @Override
    public void onVideoClicked() {
        log("onVideoClicked");
    }
}
