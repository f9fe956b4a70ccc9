/*
 * Loads an ad for one slot through the ad SDK's native unified, native express or unified banner
 * classes, chosen from the slot's sub type and origin type. The two listeners are built once in
 * the constructor, hold a reference back to this loader and are reused by every native load. The
 * wrapped loader supplies the ad unit id, the bidding mode and the server bid payload. The native
 * paths read video and logo options from the slotValueSet field rather than the loadAd argument,
 * so that field must be set before loadAd.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.GdtBannerLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;
import java.util.function.Function;

import listener.AdCallbackDispatcher;

public final class PoiLoader {

    /**
     * Source of the ad unit id, server-bidding flag and adm payload, and the receiver of the
     * origin-type failure.
     */
    public final GdtBannerLoader loader;

    public final ExpressAdListener expressListener;

    public final NativeUnifiedAdListener unifiedListener;

    public MediationAdSlotValueSet slotValueSet;

    /**
     * Handed unchanged to each BannerAdHolder created by the banner path.
     */
    public Function bannerFunction;

    /**
     * Assigned only when the slot's logo params are FrameLayout.LayoutParams; otherwise the value
     * from an earlier load stays.
     */
    public FrameLayout.LayoutParams logoParams;

    public boolean enabled;

    /** The context of the latest load, handed on with each self-rendered ad. */
    public Context context;

    public PoiLoader(GdtBannerLoader adapter) {
        this.expressListener = new ExpressAdListener(this);
        this.unifiedListener = new NativeUnifiedAdListener(this);
        this.loader = adapter;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet slotConfig) {
        this.context = context;
        // Sub type 4 selects the native paths, where origin type 2 is self-rendered, 1 is express
        // template and any other value fails with code 80001; every other sub type falls through
        // to the banner path.
        if (slotConfig.getAdSubType() == 4) {
            if (slotConfig.getOriginType() == 2) {
                // 加载自渲染广告
                NativeUnifiedAD unifiedAD;
                // Under server bidding the loader's adm string is passed as an extra constructor
                // argument; otherwise only the context, unit id and listener are given.
                if (this.loader.isServerBidding()) {
                    unifiedAD = new NativeUnifiedAD(context.getApplicationContext(),
                            this.loader.getAdnId(),
                            this.unifiedListener,
                            this.loader.getAdm());
                } else {
                    unifiedAD = new NativeUnifiedAD(context.getApplicationContext(),
                            this.loader.getAdnId(),
                            this.unifiedListener);
                }
                int maxDuration = this.slotValueSet.getGdtMaxVideoDuration();
                int minDuration = this.slotValueSet.getGdtMinVideoDuration();
                // A duration of 0 or less is not applied, so no limit is set from the slot for
                // that bound.
                if (minDuration > 0) {
                    unifiedAD.setMinVideoDuration(minDuration);
                }
                if (maxDuration > 0) {
                    unifiedAD.setMaxVideoDuration(maxDuration);
                }
                if (this.slotValueSet.getGdtNativeLogoParams() instanceof FrameLayout.LayoutParams) {
                    this.logoParams = (FrameLayout.LayoutParams) this.slotValueSet.getGdtNativeLogoParams();
                }
                // Results arrive on unifiedListener; a count of 1 is requested.
                unifiedAD.loadData(1);
                return;
            } else if (slotConfig.getOriginType() == 1) {
                // 加载模板广告
                NativeExpressAD express;
                if (this.loader.isServerBidding()) {
                    express = new NativeExpressAD(context.getApplicationContext(),
                            buildAdSize(this.slotValueSet),
                            this.loader.getAdnId(),
                            this.expressListener,
                            this.loader.getAdm());
                } else {
                    express = new NativeExpressAD(context.getApplicationContext(),
                            buildAdSize(this.slotValueSet),
                            this.loader.getAdnId(),
                            this.expressListener);
                }
                int maxDuration = this.slotValueSet.getGdtMaxVideoDuration();
                int minDuration = this.slotValueSet.getGdtMinVideoDuration();
                VideoOption defaultOption;
                if (minDuration > 0) {
                    express.setMinVideoDuration(minDuration);
                }
                if (maxDuration > 0) {
                    express.setMaxVideoDuration(maxDuration);
                }
                // Any value that is not a VideoOption, null included, falls back to a freshly
                // built VideoOption.
                if (this.slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                    // 使用优量汇定制化视频配置
                    defaultOption = (VideoOption) this.slotValueSet.getGdtVideoOption();
                } else {
                    // 使用默认配置
                    defaultOption = new VideoOption.Builder().build();
                }
                express.setVideoOption(defaultOption);
                express.loadAD(1);
                return;
            } else {
                this.loader.notifyAdFailed(80001, "originType is mismatch");
                return;
            }
        }
        BannerAdHolder holder = new BannerAdHolder(this, slotConfig, this.bannerFunction);
        // The banner view needs an Activity, so with any other context nothing is loaded and no
        // failure is reported.
        if (context instanceof Activity) {
            holder.bannerView = new UnifiedBannerView((Activity) context,
                    this.loader.getAdnId(),
                    new AdCallbackDispatcher(4, holder));
            BannerAdHolder bannerAdHolder = holder;
            // Refresh is set to 0 before loadAD, and load events go through AdCallbackDispatcher
            // type 4 to the holder.
            bannerAdHolder.bannerView.setRefresh(0);
            bannerAdHolder.bannerView.loadAD();
        }
    }

    /**
     * With a positive express width the width is truncated to int and the height becomes -2 when
     * the banner_native_exp_auto_height param is true or the height is 0, else the truncated
     * height; for example 320.7 by 50 gives (320, 50), 320.7 by 0 gives (320, -2), and width 0
     * returns (-1, -2).
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet slotConfig) {
        ADSize adSize = new ADSize(-1, -2);
        float expressWidth = slotConfig.getExpressWidth();
        float expressHeight = slotConfig.getExpressHeight();
        if (expressWidth > 0) {
            boolean useExpressHeightAuto = false;
            Map<String, Object> extra = slotConfig.getParams();
            if (extra != null) {
                Object value = extra.get("banner_native_exp_auto_height");
                try {
                    // Only a Boolean value counts; a string such as "true" leaves auto height off.
                    if (value instanceof Boolean) {
                        useExpressHeightAuto = (Boolean) value;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (useExpressHeightAuto || expressHeight == 0) {
                return new ADSize((int) expressWidth, -2);
            } else {
                return new ADSize((int) expressWidth, (int) expressHeight);
            }
        }
        return adSize;
    }

}
