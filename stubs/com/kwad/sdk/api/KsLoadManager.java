// Stand-in for the Kuaishou (KS) ad SDK, which no registry serves: only the members the aggregator
// calls. Each load asks the network (adnetwork.AdNetworks) for the scene's position id.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adnetwork.AdNetworks;

public class KsLoadManager {
    private final Context context;

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    KsLoadManager(Context context) {
        this.context = context;
    }

    private static String id(KsScene scene) {
        return String.valueOf(scene.getPosId());
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        AdNetworks.request(id(scene), () -> {
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(id(scene)));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        }, () -> listener.onError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        AdNetworks.request(id(scene), () -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(id(scene))));
        }, () -> listener.onError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdNetworks.request(id(scene), () -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd(id(scene)));
            }
            listener.onFeedAdLoad(ads);
        }, () -> listener.onError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdNetworks.request(id(scene), () -> {
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(id(scene)));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        }, () -> listener.onError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdNetworks.request(id(scene), () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(id(scene)));
        }, () -> listener.onError(AdNetworks.NO_FILL_CODE, AdNetworks.NO_FILL_MSG));
    }
}
