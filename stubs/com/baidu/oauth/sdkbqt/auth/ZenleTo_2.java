// Stand-in for the Baidu OAuth SDK's sign-in web view (SDK not served): loads pages unless torn down, answers its page's JS calls by registered name, and shows a loading dialog.
package com.baidu.oauth.sdkbqt.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.util.HashMap;

import oauth.LoadingDialog;

public class ZenleTo_2 extends WebView {
    /** The sign-in state the authorised call is made in. */
    public static int d;

    /** The JS call names the page may make, and what each does. */
    public final HashMap<String, EdgeTag_2> BackWater = new HashMap<>();
    /** The prompt of the page's "oauth_sso_hash" call, left open for the answer. */
    public JsPromptResult c;
    /** The loading dialog, once shown. */
    public LoadingDialog CameraMask;
    /** Hears the authorised sign-in (its CameraMask holds the sign-in's components). */
    public com.baidu.cesium.a.AtUtil_2 b;

    /** Set once the view is torn down; no page loads after that. */
    public boolean TelsaVel;

    /** Message 1 carries a url to load (again) while the page has not finished. */
    public final Handler LookMark = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj instanceof String) {
                HighNet(ZenleTo_2.this, (String) msg.obj);
            }
        }
    };

    public ZenleTo_2(Context context) {
        super(context);
    }

    /** Loads url in the view unless it was torn down. */
    public static void HighNet(ZenleTo_2 view, String url) {
        if (!view.TelsaVel) {
            view.loadUrl(url);
        }
    }

    /** Closes the sign-in: the screen holding the view ends. */
    public void JobTook() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /** Loads the page again. */
    public void ZenleTo() {
        reload();
    }

    @Override
    public void destroy() {
        TelsaVel = true;
        LookMark.removeCallbacksAndMessages(null);
        super.destroy();
    }
}
