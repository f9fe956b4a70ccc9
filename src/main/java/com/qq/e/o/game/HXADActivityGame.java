/*
 * Full-screen host for one H5 game. It reads the game's url, id and script from the launching
 * intent, loads the url in a WebView, injects the script once after the first page load, and
 * exposes the object returned by HXADGameH5.initH5 to page scripts as "HXADH5". A one-second Timer
 * counts play time from creation; onDestroy stops it and reports the count, closes the banner,
 * destroys the WebView and notifies any registered game delegate. An ad may be shown at start and
 * when the close button is pressed, chosen by the configured ad type for each position.
 */
package com.qq.e.o.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.o.HXADManager;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.game.interfaces.HXADInterfaceFullscreen;
import com.qq.e.o.game.interfaces.HXADInterfaceInsert;
import com.qq.e.o.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class HXADActivityGame extends Activity {

    private WebView webView;
    private String url;
    private String js;
    private int gameId;
    private FrameLayout bannerContainer;
    /**
     * Seconds since onCreate, incremented on the Timer's thread; the refresh button does not reset
     * it, so reloads count toward the same session.
     */
    private int playSeconds = 0;
    /**
     * True until the first onPageFinished, so the script is injected only once and not again after
     * reloads or navigation.
     */
    private boolean jsPending;
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hx_mini_game_activity"));
        webView =  findViewById(Utils.getIdByName(this, "wv_game"));
        bannerContainer = findViewById(Utils.getIdByName(this, "fl_banner"));
        ImageView iv_refresh = findViewById(Utils.getIdByName(this, "iv_refresh"));
        ImageView iv_close = findViewById(Utils.getIdByName(this, "iv_close"));
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity then finishes from the exit ad's callbacks, or at once when no exit
                // ad type applies.
                finishWithAd();
            }
        });
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs immediately, so playSeconds is 1 right
        // after start and about N+1 after N seconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                playSeconds += 1;
            }
        }, 0, 1000);
        initWebView();
        showStartAd();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        jsPending = true;
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            js = getIntent().getStringExtra("js");
            // A missing id defaults to 0, which is then used in every report.
            gameId = getIntent().getIntExtra("id", 0);
            // The id is also kept in the static HXADGameH5.gameId, which onDestroy passes to the
            // delegate.
            HXADGameH5.gameId = gameId;
        }
        // Sent before the page loads; whether anything goes out depends on the new-user check in
        // GameReport.
        GameReport.reportGameNewUser(this, gameId);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        //设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);
        //设置前端缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置缓存文件路径
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        //设置缓存文件是否可用
        settings.setAppCacheEnabled(true);
        //开启DOM storage缓存
        settings.setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (jsPending) {
                    jsPending = false;
                    if (js != null && !js.isEmpty()) {
                        // Runs the script in the current page by loading it as a javascript: URL.
                        webView.loadUrl("javascript:" + js);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only non-http(s) schemes are examined; http and https URLs return false so the
                // WebView loads them itself.
                if (url != null && !url.startsWith("http:")
                        && !url.startsWith("https:")) {
                    try {
                        if (url.startsWith("weixin://")
                                || url.startsWith("alipays://")) {
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个KEY开头的url的APP
                        // 会导致crash)
                        return false;
                    }
                }
                return false;
            }
        });
        //加载地址
        webView.loadUrl(url);
        // initH5 receives this activity, the WebView and the banner container, and its return
        // value is what page scripts reach as HXADH5.
        webView.addJavascriptInterface(HXADGameH5.getInstance().initH5(this, webView, bannerContainer), "HXADH5");
    }


    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Reported after the timer is cancelled, so playSeconds no longer changes when it is read
        // here and for the delegate below.
        GameReport.reportGameDataRec(this, gameId, playSeconds);
        HXADGameH5.getInstance().closeBannerAd();
        if (webView != null) {
            webView.destroy();
        }
        if (HXADGameH5.getInstance().cp_game_delegate != null) {
            HXADGameH5.getInstance().cp_game_delegate.gameClose(HXADGameH5.gameId, playSeconds);
        }
        super.onDestroy();
    }

    private void finishWithAd() {
        showExitAd();
    }

    private void showStartAd() {
        // Start ad position 3: type 2 shows an interstitial, 7 a full-screen ad, and any other
        // value nothing. No callback is passed, so the game loads regardless of the ad.
        int type = HXADGameH5.getInstance().getAdPosAndType(3);
        if (type == 2) {
            HXADManager.getInstance().showInsertAD(this, null, 2);
        } else if (type == 7) {
            HXADManager.getInstance().loadAndShowFullScreenAD(this, null, 2);
        }
    }

    private void showExitAd() {
        // Exit ad position 4: the activity finishes when the ad fails or is closed, and
        // immediately for any type other than 2 or 7; a success or click alone does not finish it.
        int type = HXADGameH5.getInstance().getAdPosAndType(4);
        if (type == 2) {
            HXADManager.getInstance().showInsertAD(this, new HXADInterfaceInsert() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(int t, AdError msg) {
                    finish();
                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onADClosed() {
                    finish();
                }
            }, 2);
        } else if (type == 7) {
            HXADManager.getInstance().loadAndShowFullScreenAD(this, new HXADInterfaceFullscreen() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(int t, AdError msg) {
                    finish();
                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onADClosed() {
                    finish();
                }
            }, 2);
        } else {
            finish();
        }
    }
}
