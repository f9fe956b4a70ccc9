// Stand-in for the Baidu OAuth SDK's web chrome client (SDK not served): hands the page's JS prompts to ad.bridge.JsBridgeTask.
package com.baidu.oauth.sdkbqt.auth;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ad.bridge.JsBridgeTask;

public class NetCall_2 extends WebChromeClient {
    /** The sign-in web view whose JS handlers answer the prompts. */
    public final ZenleTo_2 AtUtil_3;

    public NetCall_2(ZenleTo_2 webView) {
        AtUtil_3 = webView;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        new JsBridgeTask(this, message, result, new String[1], 1).run();
        return true;
    }
}
