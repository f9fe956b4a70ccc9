// Stand-in for the ToBid / WindMill ad SDK, which no registry serves: only the members the
// aggregator calls. Loads asks the network (adnetwork.AdNetworks) for the request's placement.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetworks;

public class WMNativeAd {
    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        final String id = request.getPlacementId();
        AdNetworks.request(id, () -> {
            dataList.clear();
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                dataList.add(new WMNativeAdData(context, id));
            }
            listener.onFeedAdLoad(id);
        }, () -> listener.onError(new WindMillError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG), id));
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }

    public void destroy() {
        for (WMNativeAdData data : dataList) {
            data.destroy();
        }
        dataList.clear();
    }
}
