/*
 * Receives unified native ad results for a NativeAdLoader2 and turns each returned ad into a
 * NativeAdBinder filled with the loader's context, slot options and async flag. For each non-null
 * ad it builds a SparseArray of values under numeric keys and passes it to that binder. It then
 * collects the loader's bridge function into a list, which goes to notifyAdSuccess once all ads
 * are handled. A null or empty result, and onNoAD, end in notifyAdFailed instead.
 */
package ad.bridge;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class UnifiedAdListener implements NativeADUnifiedListener {

    public final NativeAdLoader2 adLoader;

    public UnifiedAdListener(NativeAdLoader2 loader) {
        this.adLoader = loader;
    }

    @Override
    public final void onADLoaded(List adList) {
        // A null or empty list is reported as a failure with code 80001, not as an empty success.
        if (adList != null && adList.size() > 0) {
            ArrayList<Object> list = new ArrayList<>();

            for (Object obj : adList) {
                final NativeUnifiedADData nativeData = (NativeUnifiedADData) obj;
                // Null entries are skipped, so the list passed on can be shorter than adList.
                if (nativeData == null) {
                    continue;
                }

                // The bridge function is fetched again for each ad, and it is what is added to the
                // success list rather than the binder.
                Function adapter = this.adLoader.gdtLoader.getGMBridge();
                VideoOption videoOption = new VideoOption.Builder().build();

                // Logo params stay null and the video option stays default when slotSet is null or
                // holds values of other types.
                FrameLayout.LayoutParams logoParams = null;
                if (this.adLoader.slotSet != null) {
                    Object paramsObj = this.adLoader.slotSet.getGdtNativeLogoParams();
                    if (paramsObj instanceof FrameLayout.LayoutParams) {
                        logoParams = (FrameLayout.LayoutParams) paramsObj;
                    }
                    if (this.adLoader.slotSet.getGdtVideoOption() instanceof VideoOption) {
                        videoOption = (VideoOption) this.adLoader.slotSet.getGdtVideoOption();
                    }
                }

                Context ctx = null;
                // The context is held weakly, so the binder may get null if it was never set or
                // has been collected.
                if (this.adLoader.contextRef != null) {
                    ctx = (Context) this.adLoader.contextRef.get();
                }

                NativeAdBinder unifiedBridge = new NativeAdBinder(this.adLoader.gdtLoader, adapter);
                unifiedBridge.biddingFlag = false;
                unifiedBridge.mediaEventListener = new MediaEventListener(unifiedBridge);
                unifiedBridge.appContext = ctx;
                unifiedBridge.nativeAd = nativeData;
                unifiedBridge.layoutParams = logoParams;
                unifiedBridge.videoOption = videoOption;
                unifiedBridge.asyncMode = this.adLoader.asyncMode;

                // Values handed to the mediation bridge, keyed by its numeric ids
                SparseArray<Object> map = new SparseArray<>();
                NativeUnifiedADAppMiitInfo appInfo = nativeData.getAppMiitInfo();
                if (appInfo != null) {
                    map.put(8056, appInfo.getAppName());
                    map.put(8057, appInfo.getAuthorName());
                    map.put(8078, appInfo.getPackageSizeBytes());
                    // The package size is stored twice, once as returned under 8078 and once
                    // narrowed to int under 8047.
                    map.put(8047, (int) appInfo.getPackageSizeBytes());
                    map.put(8079, appInfo.getPermissionsUrl());
                    map.put(8080, appInfo.getPrivacyAgreement());
                    map.put(8081, appInfo.getVersionName());
                    // A Throwable from getDescriptionUrl only skips this one entry; the rest of
                    // the map is still filled.
                    try {
                        map.put(8551, appInfo.getDescriptionUrl());
                    } catch (Throwable ignored) {
                    }
                }

                map.put(8045, nativeData.getTitle());
                map.put(8046, nativeData.getDesc());
                map.put(8061, nativeData.getCTAText());
                map.put(8048, nativeData.getIconUrl());
                map.put(8050, nativeData.getImgUrl());
                map.put(8052, nativeData.getPictureWidth());
                map.put(8051, nativeData.getPictureHeight());
                map.put(8053, nativeData.getImgList());
                map.put(8082, (double) nativeData.getAppScore());
                // The title is also stored under 8049, alongside 8045.
                map.put(8049, nativeData.getTitle());
                map.put(8055, nativeData.isAppAd());

                // Client bidding reports the eCPM clamped at 0, so -5 becomes 0. Multi bidding
                // reports the eCPM level instead. With neither, no price entry is added.
                if (unifiedBridge.isClientBidding()) {
                    map.put(8016, Math.max(nativeData.getECPM(), 0.0d));
                } else if (unifiedBridge.isMultiBidding()) {
                    map.put(8058, nativeData.getECPMLevel());
                }

                // Pattern type 2 maps to 5, types 1 and 4 map to 3, and type 3 maps to 4; any
                // other type leaves 8060 unset.
                if (nativeData.getAdPatternType() == 2) {
                    map.put(8060, 5);
                } else if (nativeData.getAdPatternType() == 4 || nativeData.getAdPatternType() == 1) {
                    map.put(8060, 3);
                } else if (nativeData.getAdPatternType() == 3) {
                    map.put(8060, 4);
                }

                // App ads get 4 under 8059, all others get 3.
                map.put(8059, (nativeData.isAppAd()) ? 4 : 3);
                map.put(8033, false);

                unifiedBridge.notifyNativeValue(map);
                list.add(adapter);
            }
            // Called once for the whole batch, after every ad has been processed.
            this.adLoader.gdtLoader.notifyAdSuccess(list);
        } else {
            this.adLoader.gdtLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // The error code and message are passed through unchanged; a null error falls back to code
        // 80001.
        if (adError != null) {
            this.adLoader.gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            this.adLoader.gdtLoader.notifyAdFailed(80001, "请求失败");
        }
    }
}
