/*
 * Lists mini-games grouped by category. onCreate initialises HXADGameH5, and only on success
 * preloads this page's ad and builds the adapter from HXADGameH5's gameList. onResume rebuilds
 * that list each time so a game played meanwhile appears in a "最近在玩" group at the top. Ads and the
 * game SDK are released once, either when the activity pauses while finishing or when it is
 * destroyed.
 */
package com.qq.e.o.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.data.model.GameInfo;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.game.interfaces.HXInterfaceGameInit;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXADActivityGameList extends Activity {
    private ListView listView;
    private GameListAdapter adapter;
    /**
     * Set by releaseAds so that a pause while finishing followed by onDestroy releases only once.
     */
    private boolean destroyed = false;
    private InterstitialAD interstitialAd = null;
    private FullscreenVideoAD fullscreenVideoAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hx_mini_game_list_activity"));
        initViews();
        initGameSdk();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until initSuccess runs; until then a resume does nothing.
        if (adapter != null) {
            adapter.refresh(getGameList());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseAds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    private void initViews() {
        ImageView returnIcon =  findViewById(Utils.getIdByName(this, "iv_return"));
        listView =  findViewById(Utils.getIdByName(this, "lv_game"));
        returnIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        

    }

    private List<Hxms> getGameList() {
        List<Hxms> result = new ArrayList<>();
        List<Hxms> serverResult = HXADGameH5.getInstance().gameList;
        // Without a server list the result is empty, and no recent group is added even if history
        // exists.
        if (serverResult != null) {
            result.addAll(serverResult);
            Hxms model = getRecentPlayed();
            if (model != null) {
                // Inserting at index 0 makes the recent group the first row, which is also the row
                // GameListAdapter uses for its ad.
                result.add(0, model);
            }
        }
        return result;
    }

    private Hxms getRecentPlayed() {
        List<GameInfo> gameInfoList = GameReport.loadGameData(this, HXADGameH5.getInstance().gameList);
        if (gameInfoList == null) {
            return null;
        }
        Hxms model = new Hxms();
        model.setMn("最近在玩");
        model.setSt(0);
        model.setGs(gameInfoList);
        return model;
    }

    private void initGameSdk() {
        HXADGameH5.getInstance().init(this, 0, new HXInterfaceGameInit() {
            @Override
            public void initSuccess(String msg) {
                loadAd();
                // The adapter is built only on success; initFail leaves the list without an
                // adapter.
                adapter = new GameListAdapter(HXADActivityGameList.this, getGameList());
                listView.setAdapter(adapter);
            }

            @Override
            public void initFail() {

            }
        });
    }
    private void loadAd() {
        // Position 2: type 2 loads an interstitial, 7 a full-screen video, anything else nothing.
        // They are only loaded here, and releaseAds destroys them.
        int type = HXADGameH5.getInstance().getAdPosAndType(2);
        if (type == 2) {
            interstitialAd = new InterstitialAD(this, HXADConfig.getGadsKey(this, 2), null, 2);
            interstitialAd.loadAD();
        } else if (type == 7) {
            fullscreenVideoAd = new FullscreenVideoAD(this, HXADConfig.getGadsKey(this, 7), null, 2);
            fullscreenVideoAd.loadAD();
        }
    }

    private void releaseAds() {
        if (destroyed) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (fullscreenVideoAd != null) {
            fullscreenVideoAd.destroy();
        }

        // The delegate is told the list closed before HXADGameH5 itself is destroyed.
        if (HXADGameH5.getInstance().cp_game_delegate != null) {
            HXADGameH5.getInstance().cp_game_delegate.gameListClose();
        }
        HXADGameH5.getInstance().destroy();
        destroyed = true;
    }
}
