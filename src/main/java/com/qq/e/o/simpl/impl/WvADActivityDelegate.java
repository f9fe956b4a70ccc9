/*
 * Shows a full-screen, portrait web page for the activity it is given, with a top bar whose text
 * closes the activity, a thin progress bar and a WebView. setParams has to run before onCreate,
 * because onCreate loads clickData.getCurl() and later progress callbacks read clickData.getCut().
 * Page start and finish show and hide the progress bar. Once progress reaches 80 or more,
 * reportTrackUrls sends the getCut list through HttpUtil.reportList, at most once for each
 * distinct list. Downloads are handed to other apps as view intents, and the remaining lifecycle
 * callbacks do nothing.
 */
package com.qq.e.o.simpl.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.h5.AL;
import com.qq.e.o.simpl.IActivity;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WvADActivityDelegate implements IActivity {

    private Activity activity;
    /**
     * Filled by setParams from the canvasInfoString JSON, and read for the URL to load and the
     * list to report.
     */
    private AL clickData;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Holds the encoded string forms of lists already reported. It is created on the first report
     * and only grows, which stops repeat reports when progress passes 80 again.
     */
    private List<String> reportedUrls;

    @Override
    public void onBeforeCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Stored first because setupViews and setupWebView both read this field.
        this.activity = activity;
        // Must come before setContentView, which setupViews calls, because Android rejects window
        // features requested after content is added.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupViews();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs after setupViews because that method creates webView.
        setupWebView();
    }

    @Override
    public void onAfterCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void setParams(int adIdentifier, int actionId, String canvasInfoString, String serviceString) {
        // Only canvasInfoString is used, and the other arguments are ignored.
        clickData = JsonUtil.parseObject(canvasInfoString, AL.class);
    }

    private void setupViews() {
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string, so a parse failure lands in the empty catch and the
            // hardware acceleration flag is simply not set.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        LinearLayout videoContainer = new LinearLayout(activity);
        videoContainer.setBackgroundColor(Color.WHITE);
        videoContainer.setOrientation(LinearLayout.VERTICAL);
        videoContainer.setLayoutParams(params);
        // 顶栏-关闭按钮
        LinearLayout topbar = new LinearLayout(activity);
        topbar.setBackgroundColor(Color.WHITE);
        // The top bar gets weight 1 and the WebView weight 14, splitting whatever height the
        // 9-pixel progress bar leaves. For example, 1509 px tall gives 1500 to split, so 100 go to
        // the bar and 1400 to the page.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        RelativeLayout topbarLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams closeLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        topbarLayout.setLayoutParams(closeLP);
        TextView closeView = new TextView(activity);
        // The leading spaces pad the label away from the left edge.
        closeView.setText("    关闭");
        closeView.setTextColor(Color.BLACK);
        closeView.setSingleLine(true);
        closeView.getPaint().setFakeBoldText(true);
        closeView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams textLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        closeView.setLayoutParams(textLP);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        topbarLayout.addView(closeView);
        topbar.addView(topbarLayout);
        topbar.setLayoutParams(p);
        videoContainer.addView(topbar);
        // 进度条
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // The height is 9 raw pixels, not density-scaled units.
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 9);
        pp.topMargin = 0;
        progressBar.setLayoutParams(pp);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setBackgroundColor(Color.parseColor("#FFB90F"));
        // Stays hidden until onPageStarted shows it.
        progressBar.setVisibility(View.GONE);
        videoContainer.addView(progressBar);
        // WebView
        webView = new WebView(activity);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 14);
        webView.setLayoutParams(p2);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // Nothing is downloaded here: the URL goes to whichever app handles a browsable
                // view intent.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        });
        videoContainer.addView(webView);
        activity.setContentView(videoContainer);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps the default result, so links load inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // Fires on every progress update from 80 upward, often several times per page, and
            // relies on reportTrackUrls to skip lists already sent.
            if (newProgress >= 80) {
                reportTrackUrls();
            }
        }
    };

    // Reports the tracking list once per distinct list
    private synchronized void reportTrackUrls() {
        // A missing or empty list returns before anything is recorded, so a later non-empty list
        // can still be reported.
        if (clickData.getCut() == null || clickData.getCut().isEmpty()) {
            return;
        }
        List<String> list = clickData.getCut();
        // The key is the encoded toString of the list, so lists with the same items in the same
        // order share a key. For example, the same [a, b] list seen again on a reload is skipped.
        String url = Utils.encode(clickData.getCut().toString());
        if (reportedUrls != null && !reportedUrls.isEmpty() && reportedUrls.contains(url)) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        if (null == reportedUrls) {
            reportedUrls = new ArrayList<String>();
        }
        // The key is recorded before sending, so a reportList call that throws is not retried for
        // this list.
        reportedUrls.add(url);
        HttpUtil.reportList(list);
    }

    private void setupWebView() {

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        // Local file access is switched off, and from API 16 cross-origin access from file URLs is
        // too.
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // The largest long is passed as the cache size limit.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 creates the directory if needed, in the app's private storage.
        settings.setAppCachePath(activity.getDir("appcache", 0).getPath());
        settings.setDatabasePath(activity.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(activity.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setUserAgentString(settings.getUserAgentString());
        // createInstance must run before getInstance, which otherwise throws
        // IllegalStateException.
        CookieSyncManager.createInstance(activity);
        CookieSyncManager.getInstance().sync();

        // The load comes last, so the clients and settings are in place before the first page's
        // callbacks arrive.
        webView.loadUrl(clickData.getCurl());
    }

}
