package listener;

import ad.bridge.BannerAdHolder;
import ad.bridge.GdtUtils;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Hands a GDT banner's load outcome to the loader of the holder it was made for (kind 4: a
 * BannerAdHolder). The banner's other events are not passed on here.
 */
public final class AdCallbackDispatcher implements UnifiedBannerADListener {
    public final int kind;
    public final BannerAdHolder holder;

    public AdCallbackDispatcher(int kind, BannerAdHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onADReceive() {
        holder.poiLoader.loader.notifyAdSuccess(holder, holder.slot);
    }

    @Override
    public void onNoAD(AdError adError) {
        GdtUtils.notifyNoAd(holder.poiLoader.loader, adError);
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }
}
