package com.qq.e.o.game;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.HXADManager;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.api.GameListReq;
import com.qq.e.o.game.data.Glas;
import com.qq.e.o.game.data.HXADGameListResp;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.game.interfaces.HXGameDelegate;
import com.qq.e.o.game.interfaces.HXInterfaceGameInit;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.TInfoUtil;

import java.util.List;

/**
 * The mini-game centre: the game list and its ad settings from the ad server, the game pages' JS
 * object "HXADH5" and the ads the pages ask for (gads positions, component type 2).
 */
public class HXADGameH5 {
    private static final HXADGameH5 instance = new HXADGameH5();

    /** The game being played, for the game ad records. */
    public static int gameId;
    /** True while the game pages report through GameReport (with game id). */
    public static boolean showOldGame = true;

    public List<Hxms> gameList;
    public List<Glas> adSettings;
    public HXGameDelegate cp_game_delegate;

    private BannerAD bannerAD;
    private FullscreenVideoAD fullscreenVideoAD;
    private RewardVideoAD rewardVideoAD;

    public static HXADGameH5 getInstance() {
        return instance;
    }

    public void init(final Activity activity, int listType, final HXInterfaceGameInit callback) {
        GameListReq req = new GameListReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(activity.getApplicationContext()));
        req.setGt(listType);
        HXADHttpUtil.sendGameListReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int type, String result) {
                HXADGameListResp resp = JsonUtil.parseObject(result, HXADGameListResp.class);
                if (resp == null || resp.getResult() != 0) {
                    ILog.e("game list failed: " + (resp == null ? "bad answer" : resp.getMessage()));
                    if (callback != null) {
                        callback.initFail();
                    }
                    return;
                }
                gameList = resp.getHxms();
                adSettings = resp.getGlas();
                GameReport.reportGameListNewUser(activity.getApplicationContext());
                if (callback != null) {
                    callback.initSuccess(resp.getMessage());
                }
            }

            @Override
            public void onFailed(int type, Throwable e) {
                ILog.e("game list failed: " + e);
                if (callback != null) {
                    callback.initFail();
                }
            }
        });
    }

    /** The ad type (HXADConfig.AD_TYPE) set for an ad location of the game centre, or -1. */
    public int getAdPosAndType(int location) {
        if (adSettings != null) {
            for (Glas glas : adSettings) {
                if (glas.getGlal() == location) {
                    return glas.getGlat();
                }
            }
        }
        return -1;
    }

    /** The object a game page sees as HXADH5. */
    public Object initH5(final Activity activity, WebView webView, final ViewGroup bannerContainer) {
        return new Object() {
            @JavascriptInterface
            public void showBannerAD() {
                RunUtil.get().mainThread().execute(() -> {
                    closeBannerAd();
                    bannerAD = HXADManager.getInstance().loadBannerAD(activity, bannerContainer, HXADConfig.AD_TYPE.BANNER, null, 2);
                });
            }

            @JavascriptInterface
            public void closeBannerAD() {
                RunUtil.get().mainThread().execute(() -> closeBannerAd());
            }

            @JavascriptInterface
            public void showInsertAD() {
                RunUtil.get().mainThread().execute(() -> HXADManager.getInstance().showInsertAD(activity, null, 2));
            }

            @JavascriptInterface
            public void showFullScreenAD() {
                RunUtil.get().mainThread().execute(() -> {
                    if (fullscreenVideoAD != null && fullscreenVideoAD.isPreloaded()) {
                        fullscreenVideoAD.showAD(activity);
                    } else {
                        HXADManager.getInstance().loadAndShowFullScreenAD(activity, null, 2);
                    }
                });
            }

            @JavascriptInterface
            public void showRewardAD() {
                RunUtil.get().mainThread().execute(() -> {
                    if (rewardVideoAD != null && rewardVideoAD.isPreloaded()) {
                        rewardVideoAD.showAD(activity);
                    } else {
                        // Nothing preloaded: a reward video is loaded and shown as soon as it loads.
                        if (rewardVideoAD != null) {
                            rewardVideoAD.destroy();
                        }
                        rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.REWARD_VIDEO), null, 2);
                        rewardVideoAD.loadAD();
                    }
                });
            }
        };
    }

    public void closeBannerAd() {
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }

    /** Preloads the full-screen video the game pages may ask for. */
    public void loadFullScreenAD(Activity activity) {
        if (fullscreenVideoAD != null) {
            fullscreenVideoAD.destroy();
        }
        fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO), null, 2);
        fullscreenVideoAD.preloadAD();
    }

    /** Preloads the reward video the game pages may ask for. */
    public void loadRewardAD(Activity activity) {
        if (rewardVideoAD != null) {
            rewardVideoAD.destroy();
        }
        rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getGadsKey(activity, HXADConfig.AD_TYPE.REWARD_VIDEO), null, 2);
        rewardVideoAD.preloadAD();
    }

    public void destroy() {
        closeBannerAd();
        if (fullscreenVideoAD != null) {
            fullscreenVideoAD.destroy();
            fullscreenVideoAD = null;
        }
        if (rewardVideoAD != null) {
            rewardVideoAD.destroy();
            rewardVideoAD = null;
        }
    }
}
