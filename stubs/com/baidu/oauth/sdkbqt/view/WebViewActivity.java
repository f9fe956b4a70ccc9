// Stand-in for the Baidu OAuth SDK's sign-in web page activity (SDK not served): a web view that loads the intent's url.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    /** The page the activity shows. */
    public Page DeltaMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        DeltaMask = new Page(webView);
        String url = getIntent() != null ? getIntent().getStringExtra("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The activity's web view. */
    public static final class Page {
        public final WebView webView;

        public Page(WebView webView) {
            this.webView = webView;
        }

        /** Loads the page again. */
        public void ZenleTo() {
            webView.reload();
        }
    }
}
