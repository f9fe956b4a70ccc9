// Stand-in for the Baidu OAuth SDK's sign-in web page activity (SDK not served): a web view that loads the intent's url.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Map;

public class WebViewActivity extends Activity {
    /** The request code the sign-in page is started with. */
    public static int TelsaVel = 1001;

    /** The page the activity shows. */
    public Page DeltaMask;
    /** Whether the user had to sign in on the page. */
    public boolean FatPoi;

    /** The result intent of a sign-in that ended with the error code. */
    public static Intent AtUtil(WebViewActivity activity, int errorCode) {
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_error_code", errorCode);
        return intent;
    }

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

        /** Loads url with params added as query parameters. */
        public void FatPoi(String url, Map<String, String> params) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            webView.loadUrl(builder.build().toString());
        }

        /** Loads the page again. */
        public void ZenleTo() {
            webView.reload();
        }
    }
}
