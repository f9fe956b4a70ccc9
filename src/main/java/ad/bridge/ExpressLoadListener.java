package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

/**
 * What the express (template) load listeners share: a failed load goes to the loader the ads are
 * reported to; the views' own events are not passed on here.
 */
public abstract class ExpressLoadListener implements NativeExpressAD.NativeExpressADListener {

    /** The loader this load's outcome is reported to. */
    protected abstract MediationAdLoaderBaseFunction target();

    @Override
    public void onNoAD(AdError adError) {
        GdtUtils.notifyNoAd(target(), adError);
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
